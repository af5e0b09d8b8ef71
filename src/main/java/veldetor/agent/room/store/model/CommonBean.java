/*
 * Generic response wrapper whose data type is fixed by the type parameter, so Gson needs the full
 * generic type to fill data.
 */
package veldetor.agent.room.store.model;

/**
 * 通用返回：code 为 0 表示成功，msg 为提示文字，data 为载荷。
 */
public class CommonBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
