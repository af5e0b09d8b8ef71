/*
 * Adds nothing to FileProvider, so it serves files exactly like its parent.
 */
package veldetor.agent.room.store;

import androidx.core.content.FileProvider;

public class MyMineFileProvider extends FileProvider {

}
