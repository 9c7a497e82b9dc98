/*
 * Receives the submitted remark after SubmitRemarkTask gets a success code.
 */
package guangzhou.qt.view;

/**
 * 备注回调
 * 
 */
public interface RemarkListener {
	void onRemarkSubmitted(String remark);
}
