/*
 * Link in a chain of check tasks that holds the next task; start does nothing here.
 */
package veldetor.agent.room.store.task;

public class BaseCheckTask {

    protected BaseCheckTask nextTask;

    public BaseCheckTask(BaseCheckTask nextTask) {
        this.nextTask = nextTask;
    }

    public void start(){

    }

}
