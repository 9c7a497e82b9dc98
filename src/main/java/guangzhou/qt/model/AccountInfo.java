package guangzhou.qt.model;

/**
 * The account UserService loads for the agent's screens: the bean AccountInfo under the name
 * UserService and the account screen use.
 */
public final class AccountInfo extends guangzhou.qt.bean.AccountInfo {
}
