/*
 * Runs each task on its own new thread named signals, without waiting for it.
 */
package unnamed;

final class ThreadRunner {

    static void start(Runnable task) {
        new Thread(task, "signals").start();
    }
}
