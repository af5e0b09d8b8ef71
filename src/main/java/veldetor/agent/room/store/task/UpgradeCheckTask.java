/*
 * Check task that runs an upgrade version check from the given activity, passing isCheck through
 * to the UpgradeVersionCheckOperator singleton. It never starts nextTask itself.
 */
package veldetor.agent.room.store.task;

import android.app.Activity;

import veldetor.agent.room.store.upgrade.UpgradeVersionCheckOperator;

public class UpgradeCheckTask extends BaseCheckTask {

    private Activity activity;

    private UpgradeVersionCheckOperator upgradeVersionCheckOperator;

    private Boolean isCheck;

    public UpgradeCheckTask(Activity activity , Boolean isCheck , BaseCheckTask nextTask) {
        super(nextTask);
        this.activity = activity;
        this.isCheck = isCheck;
    }

    @Override
    public void start() {
        super.start();
        // A finishing activity gets no check, and then nothing runs at all.
        if(!activity.isFinishing()){
            upgradeVersionCheckOperator = UpgradeVersionCheckOperator.getInstance();
            upgradeVersionCheckOperator.checkVersion(activity , isCheck);
        }
    }
}
