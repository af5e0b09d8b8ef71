/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package veldetor.agent.room.store.ui.activity;

public class Placeholder {
}
