/*
 * Serializable holder of an update's version name, download URL and file size. All three are
 * strings that start empty, and plain setters replace them without checks.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public final class AppUpdate implements Serializable {
	private String versionName = "";
	private String downloadUrl = "";
	private String fileSize = "";

	public final String getVersionName() {
		return this.versionName;
	}

	public final void setVersionName( String versionName ) {
		this.versionName = versionName;
	}

	public final String getDownloadUrl() {
		return this.downloadUrl;
	}

	public final void setDownloadUrl( String downloadUrl ) {
		this.downloadUrl = downloadUrl;
	}

	public final String getFileSize() {
		return this.fileSize;
	}

	public final void setFileSize( String fileSize ) {
		this.fileSize = fileSize;
	}

}
