/*
 * Real-name verification form with a name, an ID number and a photo that is cropped to 200x200,
 * saved as JPEG and uploaded. onActivityResult drives the photo flow by request code: 1 crops the
 * Uri in the result Intent, 2 crops the file named by photoFileName at the storage root, and 3
 * takes the cropped bitmap, writes it to DCIM/photo.jpeg and starts PhotoUploadThread3.
 * uploadPhoto does the multipart POST and returns the raw body. sendUiMessage posts a what code to
 * uiHandler, an AuthenHandler bound to the activity's thread. WCAccountActivity reads and clears
 * needRefresh on resume.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.MyImageView;
import guangzhou.qt.view.TextPopup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class WCAddAuthenActivity extends Activity {

    public static boolean needRefresh = false;
    Context context;
    TextPopup loadingDialog;
    private TextView titleView;
    private ImageButton backButton;
    EditText editRealName;
    EditText editIdNumber;
    private Button buttonSubmit;
    private MyImageView imagePhoto;
    /**
     * Not set by this file's methods; request code 2 crops the file it names, and the cleanup
     * after code 3 deletes it.
     */
    String photoFileName = "";
    String photoName = "phone.jpg";
    String uploadedPhotoUrl = "";
    private int retryCount = 0;
    private int uploadStep = 0;
    /**
     * Created with the activity on the main thread, so messages sent from any thread are handled
     * on the UI thread.
     */
    Handler uiHandler = new AuthenHandler(this);

    // Multipart upload of the user name and the photo file; returns the response body
    static String uploadPhoto(String userName, File file) throws IOException {
        // A random UUID boundary keeps the separator from matching bytes in the image data.
        String boundary = UUID.randomUUID().toString();
        StringBuilder result = new StringBuilder();
        String userNameBoundary = "--" + boundary + "\r\n";
        String userNameValue = userName + "\r\n";
        String fileBoundary = "--" + boundary + "\r\n";
        String fileDisposition = "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n";
        // Body order: username part, then the file part header, then the raw file bytes, then the
        // closing boundary in tail.
        byte[] head = (userNameBoundary + "Content-Disposition: form-data; name=\"username\"\r\n\r\n" + userNameValue
                + fileBoundary + fileDisposition + "Content-Type: image/pjpeg\r\n\r\n").getBytes("UTF-8");
        byte[] tail = ("\r\n--" + boundary + "--\r\n").getBytes("UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL("http://upload.example:9191/qtsa//file/uploadImg.do")
                .openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // The length is declared up front as head plus file size plus tail, so it must equal the
        // bytes written below; a file that changes size during the upload breaks that match.
        connection.setRequestProperty("Content-Length", String.valueOf(head.length + file.length() + tail.length));
        connection.setRequestProperty("HOST", "upload.example");
        connection.setDoOutput(true);
        OutputStream outputStream = connection.getOutputStream();
        InputStream fileStream = new FileInputStream(file);
        outputStream.write(head);
        byte[] buffer = new byte[1024];
        int read;
        while ((read = fileStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, read);
        }
        outputStream.write(tail);
        // The body is read only for HTTP 200; any other status returns an empty string, and each
        // response byte is appended as one char.
        if (connection.getResponseCode() == 200) {
            InputStream inputStream = connection.getInputStream();
            int value;
            while ((value = inputStream.read()) != -1) {
                result.append((char) value);
            }
        }
        fileStream.close();
        outputStream.close();
        connection.disconnect();
        Log.e("uploadFile", "result:" + result.toString());
        return result.toString();
    }

    /**
     * Requests a 1:1 crop scaled to 200x200 with return-data, so the bitmap comes back in the
     * "data" extra that request code 3 reads.
     */
    private void startCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    /**
     * Only what is set on the message, so the handler can dispatch on that code alone.
     */
    static void sendUiMessage(WCAddAuthenActivity activity, int what) {
        Message message = new Message();
        message.what = what;
        activity.uiHandler.sendMessage(message);
    }

    // Clears the focus of the focused field and hides the soft keyboard
    static void hideKeyboard(WCAddAuthenActivity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.editRealName.hasFocus()) {
            activity.editRealName.clearFocus();
            inputManager.hideSoftInputFromWindow(activity.editRealName.getWindowToken(), 0);
        } else if (activity.editIdNumber.hasFocus()) {
            activity.editIdNumber.clearFocus();
            inputManager.hideSoftInputFromWindow(activity.editIdNumber.getWindowToken(), 0);
        }
    }

    static void showPhotoChooser(WCAddAuthenActivity activity) {
        // The negative button opens the gallery listener and the positive button opens the camera
        // listener.
        new AlertDialog.Builder(activity).setTitle("设置头像...")
                .setNegativeButton("相册", new GalleryPickListener(activity))
                .setPositiveButton("拍照", new CameraCaptureListener(activity))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; each case acts only on requestCode and on whether the Intent
        // is null.
        switch (requestCode) {
            default:
                break;
            case 1:
                if (data != null)
                    startCrop(data.getData());
                break;
            case 2:
                startCrop(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + this.photoFileName)));
                break;
            case 3:
                if (data != null) {
                    try {
                        Bundle localBundle = data.getExtras();
                        if (localBundle != null) {
                            Bitmap localBitmap = (Bitmap) localBundle.getParcelable("data");
                            // The same fixed path is reused for every photo; createNewFile just
                            // returns false when the file already exists, and the new data
                            // overwrites the old.
                            File localFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + "photo" + ".jpeg");
                            localFile.createNewFile();
                            FileOutputStream localFileOutputStream;
                            try {
                                localFileOutputStream = new FileOutputStream(localFile);
                            } catch (FileNotFoundException localFileNotFoundException) {
                                localFileNotFoundException.printStackTrace();
                                localFileOutputStream = null;
                            }
                            // JPEG at quality 60 trades image size against file size for the
                            // upload.
                            localBitmap.compress(Bitmap.CompressFormat.JPEG, 60, localFileOutputStream);
                            try {
                                localFileOutputStream.flush();
                            } catch (IOException localIOException3) {
                                localIOException3.printStackTrace();
                            }
                            try {
                                localFileOutputStream.close();
                            } catch (IOException localIOException2) {
                                localIOException2.printStackTrace();
                            }
                            BitmapDrawable localBitmapDrawable = new BitmapDrawable(localBitmap);
                            // Started only after the JPEG has been flushed and closed.
                            new PhotoUploadThread3(this).start();
                            this.imagePhoto.setBackgroundDrawable(localBitmapDrawable);
                        }
                    } catch (IOException localIOException1) {
                        localIOException1.printStackTrace();
                    }
                }
                // Runs for every request code 3 result, even without data, and deletes the file
                // named by photoFileName if it exists.
                File localFile = new File(Environment.getExternalStorageDirectory() + "/" +
                        this.photoFileName);
                if (localFile.exists()) {
                    localFile.delete();
                }
        }

        // super receives every result, including request codes this switch ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.umeng.a.a.c(this);
        this.setContentView(R.layout.w_authentication);

        this.context = this;
        this.titleView = (TextView) this.findViewById(R.id.TitleText);
        this.titleView.setText("实名认证");
        this.backButton = (ImageButton) this.findViewById(R.id.BtnBack);
        this.editRealName = (EditText) this.findViewById(R.id.AddNewName);
        this.editIdNumber = (EditText) this.findViewById(R.id.AddNewIdentification);
        this.backButton.setOnClickListener(new AuthenBackClickListener(this));
        this.buttonSubmit = (Button) this.findViewById(R.id.BtnSubmit);
        this.imagePhoto = (MyImageView) this.findViewById(R.id.addiamge);
        this.imagePhoto.setOnClickListener(new AuthenActionClickListener(this));
        this.buttonSubmit.setOnClickListener(new AuthenSubmitClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the two text fields decide this; a chosen photo alone does not trigger the
            // discard dialog.
            if (this.editRealName.getText().toString().trim().equals("") && this.editIdNumber.getText().toString().trim().equals("")) {
                finish();
            } else {
                DiscardAuthenDialog dialog = new DiscardAuthenDialog(this, this.context);
                dialog.show();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.a.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any loading popup left from before the screen went to the background.
        CommonCTQT.dismissLoading(loadingDialog);
        com.umeng.a.a.b(this);

    }
}
