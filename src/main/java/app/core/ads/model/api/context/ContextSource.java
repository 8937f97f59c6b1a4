package app.core.ads.model.api.context;

/** The context an ad model belongs to. */
public interface ContextSource {
}
