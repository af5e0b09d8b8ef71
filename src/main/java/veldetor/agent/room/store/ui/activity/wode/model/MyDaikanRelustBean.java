/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package veldetor.agent.room.store.ui.activity.wode.model;

public class MyDaikanRelustBean {
}
