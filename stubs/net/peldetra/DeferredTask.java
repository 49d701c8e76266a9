// Stand-in for the Smaato SDK's task wrapper (CrashReportTemplate shape): run() executes the task.
package net.peldetra;

public abstract class DeferredTask<T> {
    public abstract T execute();

    public T run() {
        return execute();
    }
}
