package veldetor.agent.room.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import veldetor.agent.room.store.ui.activity.login.LoginActivity;
import veldetor.agent.room.store.utils.SharedPreUtils;

/** Steps of the start and shell tests: typing, tapping, and reaching the tabs as a new user. */
public abstract class ShellSteps extends AppTestBase {

    /**
     * A fresh phone for each test: the app's preference singleton still holds the last test's store,
     * and ButterKnife ignores clicks until its main-looper reset runs (lost when a test ends mid-click).
     */
    @Before
    public void freshPhone() throws Exception {
        Field instance = SharedPreUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Screens.settle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a row of a list once its view holder exists. */
    static void tapRow(RecyclerView list, int position) {
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.settle();
    }

    /** Taps a row of a list, laid out tall enough to hold it. */
    static void tapLaidOutRow(RecyclerView rv, int position) {
        Screens.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 100000);
        Screens.settle();
        rv.getLayoutManager().findViewByPosition(position).performClick();
        Screens.settle();
    }

    /** The rows the list shows (laid out tall enough for all; the last row's binding asks for the next page). */
    static String shown(View root) {
        RecyclerView rv = root.findViewById(R.id.id_room_recycle);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 100000);
        return Screens.text(rv);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view that shows this text, in the given tree. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of this type in the given tree. */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view with this text in the dialog shown last, while it shows. */
    static View inDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : withText(dialog.getWindow().getDecorView(), text);
    }

    /** Waits for the dialog that shows this text and taps it. */
    static void tapInDialog(String text) {
        Screens.waitFor(() -> inDialog(text) != null);
        inDialog(text).performClick();
        Screens.settle();
    }

    /** True once a screen of the app was started (system requests such as permission prompts are passed over). */
    static boolean started(Activity from) {
        Intent next;
        while ((next = shadowOf(from).peekNextStartedActivity()) != null && next.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
        }
        return next != null;
    }

    /** The screen the given one started, created as the system would. */
    static <T extends Activity> T next(Activity from) {
        started(from);
        return Screens.next(from);
    }

    /** The launcher as a phone starts it; not logged in, it opens the login screen. */
    static LoginActivity openLogin() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return next(main);
    }

    /** Asks for a code, types the one the SMS gateway printed, ticks the agreement and logs in. */
    Activity smsLogin(LoginActivity login, String phone) {
        type(login, R.id.et_inputnumber, phone);
        tap(login, R.id.btn_getverify);
        Screens.waitFor(() -> server.lastCode(phone) != null);
        type(login, R.id.et_password, server.lastCode(phone));
        tap(login, R.id.tv_select);
        tap(login, R.id.btn_login);
        Screens.waitFor(() -> started(login));
        return next(login);
    }

    /** The first-run company setup: business line, the first province and city, a name. */
    static Activity perfectInformation(Activity setup, String name) {
        if (!(setup instanceof PerfectInformationActivity)) throw new AssertionError("first run opened " + setup.getClass().getSimpleName());
        tap(setup, R.id.cb_esfyw);
        tap(setup, R.id.layout_city);
        tapInDialog("确定");
        type(setup, R.id.edit_name, name);
        tap(setup, R.id.btn_ok);
        Screens.waitFor(() -> started(setup));
        return next(setup);
    }

    /** A new user from the start to the five tabs. */
    MainActivity newUserAtTabs(String phone, String name) {
        Activity main = smsLogin(openLogin(), phone);
        Screens.waitFor(() -> started(main));
        MainActivity tabs = (MainActivity) perfectInformation(next(main), name);
        Screens.settle();
        return tabs;
    }
}
