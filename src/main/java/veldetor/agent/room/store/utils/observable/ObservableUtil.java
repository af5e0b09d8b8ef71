/*
 * Registers an observer on a given observable by passing it straight to Observable.addObserver.
 */
package veldetor.agent.room.store.utils.observable;

import java.util.Observable;
import java.util.Observer;

public class ObservableUtil {

    public static void addObserver(Observable observable, Observer observer) {
        observable.addObserver(observer);
    }

}
