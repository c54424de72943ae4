package com.ralbenia.oasys.applications.JobScheduler;

/** Starts JobScheduler.main with one-second polling, for the test to run it in a process of its own. */
public final class JobSchedulerLauncher {

    private JobSchedulerLauncher() {
    }

    public static void main(String[] args) {
        JobScheduler.pollingTime = 1;
        JobScheduler.pollingTimeHealthCheck = 1;
        JobScheduler.main(args);
    }
}
