/*
 * Pairs a Drawable with its name. Both are fixed by the constructor and read through getters, and
 * neither is checked for null.
 */
package veldetor.agent.room.store.ui.fragment.gonzuotai.model;

import android.graphics.drawable.Drawable;

public class LableBean {
    private Drawable drawable;
    private String name;

    public LableBean(Drawable drawable, String name) {
        this.drawable = drawable;
        this.name = name;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }
}
