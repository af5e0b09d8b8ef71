/*
 * Generic base for items shown through HouseInterface. It holds one payload of type T with a
 * getter and setter, and answers every interface query with a neutral default, zero for ints and
 * null for strings, so subclasses override only what they display.
 */
package veldetor.agent.room.store.data;

public class AbstractHouse<T> implements HouseInterface {

    protected T materialObj;

    public T getMaterialObj() {
        return materialObj;
    }

    public void setMaterialObj(T materialObj) {
        this.materialObj = materialObj;
    }

    /**
     * Zero matches none of the type constants declared in HouseInterface.
     */
    @Override
    public int messageDetailsType() {
        return 0;
    }

    @Override
    public String serviceTitle() {
        return null;
    }

    @Override
    public int serviceImage() {
        return 0;
    }

    @Override
    public String conversationInfoName() {
        return null;
    }

    @Override
    public String message() {
        return null;
    }

    @Override
    public String messageTime() {
        return null;
    }

    @Override
    public String conversationInfoImage() {
        return null;
    }
}
