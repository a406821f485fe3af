/*
 * Sends log events on to a LogSink under a "task." prefix. When the event's source is a key in the
 * label map, it also writes a second "label." entry with the mapped task name. The maps are filled
 * once by the constructor, and trace events are dropped.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class TaskLogRouter implements LogListener {

  public final LogSink sink;
  public final Map tasksByKey;
  public final Map tasksByLabel;

  /**
   * If two tasks share a key or label, the one the iterator yields later overwrites the earlier
   * name.
   */
  public TaskLogRouter(Set tasks, LogSink sink) {
    this.sink = sink;
    this.tasksByKey = new HashMap();
    this.tasksByLabel = new HashMap();
    Iterator ti = tasks.iterator();
    LabeledTask task;
    while (ti.hasNext()) {
      task = (LabeledTask) ti.next();
      tasksByKey.put(LabeledTask.key(task), LabeledTask.name(task));
      tasksByLabel.put(LabeledTask.label(task), LabeledTask.name(task));
    }
  }

  @Override public final void logTrace(LogLevel source, String m) {
    // do nothing
  }
  @Override public final void logFatal(LogLevel source, String m, Throwable t) {
    sink.write("task." + m, "f.");
    if (tasksByLabel.containsKey(source))
      sink.write(
        "label." + tasksByLabel.get(source),
        "f.");
  }

  @Override public final void logWarn(LogLevel source, String m) {
    sink.write("task." + m, "s.");
    if (tasksByLabel.containsKey(source))
      sink.write(
        "label." + tasksByLabel.get(source),
        "s.");
  }

  /**
   * Debug events go through record, which takes no second argument, not write.
   */
  @Override public final void logDebug(LogLevel source, String m) {
    sink.record("task." + m);
    if (tasksByLabel.containsKey(source))
      sink.record(
        "label." + tasksByLabel.get(source));
  }
}
