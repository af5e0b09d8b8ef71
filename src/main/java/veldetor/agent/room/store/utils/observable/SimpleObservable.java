/*
 * An Observable that marks itself changed first, so each notifyObservers call reaches its
 * observers.
 */
package veldetor.agent.room.store.utils.observable;

import java.util.Observable;

public class SimpleObservable extends Observable {
    @Override
    public void notifyObservers(Object data) {
        this.setChanged();
        super.notifyObservers(data);
    }
}
