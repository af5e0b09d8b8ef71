/*
 * Callback bases named by the number of success values and then the number of error values. For
 * example, `TwoOne` passes two results to `onSuccess` and one error to `onError`. Every method has
 * an empty default body, so a subclass overrides only what it needs. The outer class only groups
 * them.
 */
package veldetor.agent.room.store.common;

public abstract class AsyncCallBacks {
    public AsyncCallBacks() {
    }

    public abstract static class ThreeTwo<Result1, Result2, Result3, Error1, Error2> {
        public ThreeTwo() {
        }

        public void onSuccess(Result1 r1, Result2 r2, Result3 r3) {
        }

        public void onError(Error1 e1, Error2 e2) {
        }
    }

    public abstract static class TwoTwo<Result1, Result2, Error1, Error2> {
        public TwoTwo() {
        }

        public void onSuccess(Result1 r1, Result2 r2) {
        }

        public void onError(Error1 e1, Error2 e2) {
        }
    }

    public abstract static class TwoOne<Result1, Result2, Error1> {
        public TwoOne() {
        }

        public void onSuccess(Result1 r1, Result2 r2) {
        }

        public void onError(Error1 e1) {
        }
    }

    public abstract static class OneTwo<Result1, Error1, Error2> {
        public OneTwo() {
        }

        public void onSuccess(Result1 r) {
        }

        public void onError(Error1 e1, Error2 e2) {
        }
    }

    public abstract static class OneOne<Result1, Error1> {
        public OneOne() {
        }

        public void onSuccess(Result1 r) {
        }

        public void onError(Error1 e) {
        }
    }

    /**
     * `onSuccess` carries no data, for operations whose success is the only result.
     */
    public abstract static class ZeroTwo<Error1, Error2> {
        public ZeroTwo() {
        }

        public void onSuccess() {
        }

        public void onError(Error1 e1, Error2 e2) {
        }
    }

    public abstract static class ZeroOne<Error1> {
        public ZeroOne() {
        }

        public void onSuccess() {
        }

        public void onError(Error1 e) {
        }
    }

    /**
     * `onError` takes no arguments, so the caller learns only that the call failed.
     */
    public abstract static class OneZero<Result1> {
        public OneZero() {
        }

        public void onSuccess(Result1 r) {
        }

        public void onError() {
        }
    }
}
