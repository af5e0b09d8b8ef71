/*
 * Base class for responses whose subclasses declare their own data field.
 */
package veldetor.agent.room.store.data;

/**
 * 接口返回的公共部分：code 为 0 表示成功，msg 为提示文字。
 * 子类各自声明 data 字段并覆盖 getData()（Gson 不允许父子类有同名字段）。
 */
public class Response<T> {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null unless a subclass overrides it, so on a plain Response it always yields null.
     */
    public T getData() {
        return null;
    }
}
