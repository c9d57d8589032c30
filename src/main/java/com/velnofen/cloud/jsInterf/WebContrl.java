/*
 * Lets page script in the web view record microphone audio as raw PCM and get it back as Base64.
 * startvoice opens a cache file and starts PCMRecordTask, whose onRecording callback appends each
 * chunk to that file through mFos. stopvoice closes the stream and subscribes to an observable
 * that reads the file on an I/O thread and calls the page's showResult on the main thread. The
 * callback, startRecord and stopRecode share mFos, and each subscription reads soundFilePath, so a
 * recording must have been started before stopvoice has a file to send.
 */
package com.velnofen.cloud.jsInterf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaRecorder;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.velnofen.cloud.bean.RecodeBean;
import com.velnofen.cloud.utils.Logger;
import com.velnofen.cloud.utils.StringUtil;
import com.velnofen.cloud.x5webview.MyX5WebView;
import com.velnofen.core_library.event.LiveBus;
import com.velnofen.core_library.utils.ApkUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class WebContrl {

    /**
     * Static and filled only on the first construction, so every instance posts permission events
     * under the same key.
     */
    public static String EVENT_KEY_PERMISSION = null;
    private Context context;
    private MyX5WebView mWebView;
    private MediaRecorder mr = null;
    private File mFile;
    /**
     * Open only between startRecord and stopRecode; stopRecode sets it back to null.
     */
    private FileOutputStream mFos;
    /**
     * Read by fileObserver each time it is subscribed, so it must name the finished file by then.
     */
    private String soundFilePath;
    private PCMRecordTask mPcmRecordTask;
    private Observable<RecodeBean> getFileBase64Observable;
    private ObservableOnSubscribe<RecodeBean> fileObserver;


    public WebContrl(Context context, MyX5WebView myWebView) {
        this.context = context;
        this.mWebView = myWebView;
        // The recording callback is attached here, before any page call can start recording.
        setPCmRecord();
        if (EVENT_KEY_PERMISSION == null) {
            EVENT_KEY_PERMISSION = StringUtil.getEventKey();
        }
        setObserver();
    }

    private void setPCmRecord() {
        mPcmRecordTask = new PCMRecordTask();
        mPcmRecordTask.setOnRecording(new OnRecording() {
            @Override
            public void onRecording(byte[] data, int size) {
                try {
                    // Appends exactly size bytes of the chunk, and flushing after each chunk
                    // pushes it to the file at once.
                    mFos.write(data, 0, size);
                    mFos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                // On a recorder failure the task is stopped and the file is closed, keeping what
                // was captured so far.
                mPcmRecordTask.stopRecode();
                try {
                    mFos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }


    @SuppressLint("CheckResult")
    private void setObserver() {
        fileObserver = new ObservableOnSubscribe<RecodeBean>() {
            @Override
            public void subscribe(ObservableEmitter<RecodeBean> e) throws Exception {
                // Checked on each subscription; with no file the observable emits nothing.
                boolean exists = new File(soundFilePath).exists();
                if (!exists) {
                    return;
                }
                byte[] data = File2Byte(soundFilePath, e);

                // A null result means File2Byte has already signalled onError; an empty file also
                // emits nothing.
                if (data != null && data.length > 0) {
                    String wavBase64 = Base64.encodeToString(data, Base64.NO_WRAP);
                    RecodeBean bean = new RecodeBean();
                    bean.setLen(data.length);
                    bean.setString(wavBase64);

                    e.onNext(bean);
                    e.onComplete();
                }
            }
        };

        // Observable.create is lazy, so one instance is kept, and each subscription rereads
        // whatever file soundFilePath names at that moment.
        if (getFileBase64Observable == null) {
            getFileBase64Observable = Observable.create(fileObserver);
        }
    }

    @SuppressLint("CheckResult")
    private void observer() {
        // Reading runs on an I/O thread and the result comes back on the main thread, where
        // WebView calls such as loadUrl belong.
        getFileBase64Observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<RecodeBean>() {
                    @Override
                    public void accept(RecodeBean recodeBean) throws Exception {
                        Logger.i("base64===next=========");
                    }
                }).subscribe(new Consumer<RecodeBean>() {
            @Override
            public void accept(RecodeBean recodeBean) throws Exception {
                Logger.i("base64===complete" + "=========len=" + recodeBean.getLen(), "string：：：" + recodeBean.getString());
                // len counts raw bytes, not characters: 1024 bytes encode to 1368 Base64
                // characters, on one line, as the quoted script argument needs.
                String url = "javascript: showResult('" + recodeBean.getLen() + "','" + recodeBean.getString() + "');";
                // Runs the page's showResult function with the byte length and the Base64 text as
                // two string arguments.
                mWebView.loadUrl(url);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.i("Exception============" + throwable.getMessage());
            }
        });
    }


    /**需要自己加上@JavascriptInterface，才可以被JS访问！*/
    @JavascriptInterface
    public void finish() {
        ((Activity) this.context).finish();
    }

    @JavascriptInterface
    public void toastMessage(String msg) {
        Log.i("toastMessage", "传递过来的值是： " + msg);
    }

    /**
     * Echo check for the page: for msg "hello " it returns "hello world !".
     */
    @JavascriptInterface
    public String getMessage(String msg) {
        return msg + "world !";
    }

    @JavascriptInterface
    public void getTitle(String title) {
        if (null == title || "".equals(title)) {

        }
    }


    /**
     * The argument is ignored; any running recording is stopped first, so its stream is closed
     * before startRecord deletes and recreates the file.
     */
    @JavascriptInterface
    public void startvoice(String a) {
        stopRecode();
        startRecord();
    }

    @JavascriptInterface
    public void playVoice() {
        // Builds the same path that startRecord writes to, so this plays the latest PCM recording.
        String path = ApkUtil.getCachePath(context) + "/sounds/";

        String fileNamePre = path + "rcdykb_sound.pcm";

        PCMAudioPlayer.getInstance().startPlay(fileNamePre);
    }

    @JavascriptInterface
    public void startvoice() {
        // startvoice("") calls stopRecode again, and that second call finds mFos already null and
        // skips the close.
        stopRecode();
        startvoice("");
    }

    @JavascriptInterface
    public void stopvoice(String a) {
        // Closing the stream first puts all written chunks in the file before observer() reads it.
        stopRecode();
        observer();
    }

    @JavascriptInterface
    public void stopvoice() {
        stopvoice("");
    }

    @JavascriptInterface
    public void cancelvoice(String a) {
        // Stops and closes the file without sending anything to the page; the file stays until the
        // next startRecord replaces it.
        stopRecode();
    }

    @JavascriptInterface
    public void cancelvoice() {
        cancelvoice("");
    }


    private void startRecord() {
        try {
            String soundsPath = ApkUtil.getCachePath(context) + "/sounds/";
            File sd = new File(soundsPath);
            if (!sd.exists())
                sd.mkdirs();
            mFile = new File(sd, "/rcdykb_sound.pcm");

            // Deleting and recreating leaves an empty file, so a new recording never carries bytes
            // from the previous one.
            if (mFile.exists()) {
                mFile.delete();
            }

            try {
                mFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            soundFilePath = mFile.getPath();
            // mFos must be open before recode() starts, because the onRecording callback writes
            // straight into it.
            mFos = new FileOutputStream(mFile);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        mPcmRecordTask.recode();
    }

    /**
     * 暂停录制
     */
    private void stopRecode() {
        mPcmRecordTask.stopRecode();
        // The null check lets this run when no recording was ever started.
        if (mFos != null) {
            try {
                mFos.close();
                // Clearing the field marks the stream as closed for later calls.
                mFos = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records AMR narrowband at 8000 Hz through MediaRecorder into its own cache file; the mr ==
     * null guard keeps a second recorder from starting while one is held.
     */
    private void luyin() {
        if (mr == null) {
            String soundsPath = ApkUtil.getCachePath(context) + "/sounds/";
            File sd = new File(soundsPath);
            if (!sd.exists())
                sd.mkdirs();
            File target = new File(sd, "/rcdykb_sound.amr");
            if (!target.exists()) {
                try {
                    target.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            soundFilePath = target.getPath();

            try {
                mr = new MediaRecorder();
                mr.setAudioSource(MediaRecorder.AudioSource.MIC);
                mr.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mr.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                mr.setAudioSamplingRate(8000);
                mr.setOutputFile(target.getAbsolutePath());
                mr.prepare();
                mr.start();
            } catch (Exception e) {
                // Dropping mr lets a later call start again from scratch.
                mr = null;
                e.printStackTrace();
                //异常 手机中的录音权限没有打开        此处提醒提醒打开录音权限
                Logger.i("CHECK_RECORD_PERMISSION===start=", e.getMessage());
                // The event goes out under the shared static key, with the value true.
                LiveBus.getDefault().postEvent(EVENT_KEY_PERMISSION, "check_record_permission", true);
            }
        }
    }

    /**
     * Stops and releases the MediaRecorder started by luyin; mr is cleared only if both calls
     * succeed.
     */
    private void stop() {
        if (mr != null) {
            try {
                mr.stop();
                mr.release();
                mr = null;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.i("CHECK_RECORD_PERMISSION==stop==");
            }

        }
    }


    /**
     * 文件转Byte数组
     */
    public byte[] File2Byte(String filePath, ObservableEmitter<RecodeBean> e) {
        // Returns null if reading fails, after passing the error to the emitter.
        byte[] buffer = null;
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        try {
            File file = new File(filePath);
            fis = new FileInputStream(file);
            bos = new ByteArrayOutputStream();
            // Copies in 1024-byte chunks: a 2500-byte file reads as 1024, 1024, then 452 bytes,
            // and then read returns -1.
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            buffer = bos.toByteArray();
        } catch (Exception e2) {
            e2.printStackTrace();
            e.onError(e2);
        } finally {
            // Both streams are closed in finally, so the file handle is released on error too.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        return buffer;
    }

}
