package app.client.feature.mvp.base;

public interface BaseView {
}
