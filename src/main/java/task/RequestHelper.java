package task;

/**
 * Made by the appointment list; it holds nothing.
 */
public class RequestHelper {
}
