/*
 * ReportTask calls onReported after a successful report, just before it dismisses the popup.
 */
package guangzhou.qt.view;

public interface ReportPopupCallback
{
	/**
	 * 举报成功后回调
	 */
	public abstract void onReported();
}
