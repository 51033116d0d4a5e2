/*
 * Static pass-throughs that enqueue a work item for a scheduled job and create a symbolic link in
 * the file system.
 */
package androidx.activity;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class JobSchedulerHelper {

    public static void enqueueJobWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    /**
     * Throws IOException if the link path already exists or the link cannot be created; the target
     * path itself need not exist.
     */
    public static void createSymbolicLinkFile(Path link, Path target, FileAttribute<?>[] attributes) throws IOException {
        Files.createSymbolicLink(link, target, attributes);
    }
}
