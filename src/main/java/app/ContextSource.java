package app;

public interface ContextSource {
    String resolve(String key);
}
