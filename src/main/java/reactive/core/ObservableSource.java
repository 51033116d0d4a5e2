package reactive.core;

/**
 * Declares a single method, so a lambda can implement it.
 */
@FunctionalInterface
public interface ObservableSource<T> {

  /**
   * Subscribes the given Observer to this ObservableSource instance.
   * @param observer the Observer
   */
  void subscribe(ObserverSink<? super T> observer);
}
