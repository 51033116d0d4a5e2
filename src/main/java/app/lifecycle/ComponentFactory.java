package app.lifecycle;

/**
 * A registered module as LifecycleComponents sees it: it may supply one component object per activity, which
 * is kept on the default EventBus while that activity is started.
 */
public interface ComponentFactory {
    Object createComponent();
}
