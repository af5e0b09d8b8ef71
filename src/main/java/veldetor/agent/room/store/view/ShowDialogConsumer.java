/*
 * Calls Order.showDialog on the owning dialog when the card upload is subscribed, so the caller
 * can show progress before the response arrives.
 */
package veldetor.agent.room.store.view;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ShowDialogConsumer implements Consumer<Disposable> {
    final SharePermissionCallback parent;

    ShowDialogConsumer(SharePermissionCallback parent) {
        this.parent = parent;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        this.parent.owner.order.showDialog();
    }
}
