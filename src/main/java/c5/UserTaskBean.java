package c5;

/**
 * A user task as BaseVActivity.getUserTaskSuccess receives it; no screen reads its fields.
 */
public class UserTaskBean {
}
