package job;

/**
 * What a job asks of the queue: the network, the group whose jobs run one at a time, and whether it
 * survives a restart.
 */
public class JobParams {
    public boolean requiresNetwork;
    public String groupId;
    public boolean persistent;
}
