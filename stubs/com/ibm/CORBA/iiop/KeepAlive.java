// Stand-in for the IBM ORB's keep-alive thread: a non-daemon thread that keeps the JVM running
// while servants are exported, until quit() is called.
package com.ibm.CORBA.iiop;

public class KeepAlive extends Thread {

    private boolean quit = false;

    public KeepAlive() {
        super("ORB keep-alive");
        setDaemon(false);
    }

    public synchronized void run() {
        while (!quit) {
            try {
                wait();
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public synchronized void quit() {
        quit = true;
        notifyAll();
    }
}
