/*
 * A Runnable that downloads the upgrade APK into a temporary file and resumes a partly written
 * file with an HTTP Range request. run() opens the file, steps back a few bytes and connects. If
 * the server ignores the range, it starts the file over. It then streams 8 KB chunks and reports
 * progress in whole percents through UpgradeCallback, and ends with an onDownloadFinish call
 * carrying SUCCESS, CANCELED or EXCEPTION. cancelDownload() may be called from another thread and
 * stops the loop through the volatile flag. The flag is cleared in finally, so the same instance
 * can be submitted again.
 */
package veldetor.agent.room.store.upgrade;

import veldetor.agent.room.store.ui.fragment.wode.model.CheckversionBean;
import veldetor.agent.room.store.upgrade.utils.VersionUpdateUtil;
import veldetor.agent.room.store.utils.FileTools;
import veldetor.agent.room.store.utils.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 功能：下载更新版本apk
 */
public class UpgradeDownloadOperator implements Runnable {

    /**
     * Finish codes passed to onDownloadFinish; the STATE_ values are separate and describe the
     * caller's download state.
     */
    public static final int SUCCESS = 0;
    public static final int CANCELED = 1;
    public static final int EXCEPTION = 2;
    public static final int STATE_IDLE = 0;
    public static final int STATE_IN_DOWNLOADING = 1;

    /**
     * volatile because cancelDownload() runs on the UI thread while run() polls the flag on the
     * worker thread.
     */
    private volatile boolean canceled = false;

    private UpgradeCallback upgradeCallback;
    private CheckversionBean.DataBean versionInfo;

    public UpgradeDownloadOperator(CheckversionBean.DataBean versionInfo){
        this.versionInfo = versionInfo;
    }

    public void cancelDownload(){
        this.canceled = true;
    }

    public void setUpgradeCallback(UpgradeCallback upgradeCallback) {
        this.upgradeCallback = upgradeCallback;
    }

    @Override
    public void run() {
        HttpURLConnection httpURLConnection = null;
        InputStream in = null;
        RandomAccessFile downloadFileWriteStream = null;
        try {
            downloadFileWriteStream = buildDownloadFile();
            // 已有部分文件时回退5个字节后续传
            long startPos = 0;
            // With 1000 bytes already on disk, startPos becomes 995, so the last 5 bytes are
            // requested again and written over. Files of 5 bytes or less start again from 0.
            if(downloadFileWriteStream.length() > 5){
                startPos = downloadFileWriteStream.length() - 5;
            }
            downloadFileWriteStream.seek(startPos);
            httpURLConnection = initConnection(startPos, versionInfo.getDownload_url());
            httpURLConnection.connect();
            // A resumed request expects 206 Partial Content. Any other code means the body is the
            // whole file, so the old bytes are dropped to keep the file from holding two copies.
            if(startPos > 0 && httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL){
                // 服务器未按Range返回时，从头开始写入
                startPos = 0;
                downloadFileWriteStream.setLength(0);
                downloadFileWriteStream.seek(0);
            }
            // getContentLength() gives the remaining length for a ranged reply, so adding startPos
            // gives the full size. It returns -1 when the length is unknown, which falls into the
            // branch below.
            long fileTotalSize = startPos + httpURLConnection.getContentLength();
            in = httpURLConnection.getInputStream();

            // Only a size that looks real is saved. The saved size file is what later checks of
            // the finished APK compare against.
            if(fileTotalSize < 1000){
                //获取不到真正size时，设置一个足够大的size
                fileTotalSize = 10000000;
            }else{
                // 把总得文件大小存起来
                saveSizeFile(fileTotalSize);
            }
            byte[] buffer = new byte[8192];
            int len;
            // Percent of the file already written, for example startPos 500000 of 2000000 gives
            // 25. The initial call lets a resumed download show its progress at once.
            int lastRate = (int) (startPos * 100 / fileTotalSize);
            upgradeCallback.onProgressChange(lastRate);
            while (!canceled && (len = in.read(buffer)) != -1) {
                startPos += len;
                downloadFileWriteStream.write(buffer, 0, len);
                int rate = (int) (startPos * 100 / fileTotalSize);
                // A callback fires only when the whole percent changes, so there are at most about
                // 100 progress calls, not one per 8 KB chunk.
                if(rate != lastRate){
                    lastRate = rate;
                    upgradeCallback.onProgressChange(lastRate);
                }
            }
            // Cancelling stops the loop but keeps the partial temp file, so the next run resumes
            // from it.
            if(canceled){
                upgradeCallback.onDownloadFinish(CANCELED,"已取消更新");
            }else{
                upgradeCallback.onDownloadFinish(SUCCESS,"下载完成");
            }

        } catch (Exception e) {
            upgradeCallback.onDownloadFinish(EXCEPTION, e.getMessage());
        }finally {
            try {
                // Clearing the flag here lets the cached instance be submitted again after a
                // cancel.
                canceled = false;
                if (downloadFileWriteStream != null) {
                    downloadFileWriteStream.close();
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                if (in != null) {
                    in.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 保存服务器中文件的大小
     * @param fileSizeTotal
     */
    private void saveSizeFile(long fileSizeTotal){
        FileTools.storeToExternalFile(VersionUpdateUtil.getDownloadAppTotalSizeFile(versionInfo),fileSizeTotal+"");
    }

    /**
     * 创建下载所需要的文件
     * @return
     * @throws IOException
     */
    private RandomAccessFile buildDownloadFile() throws IOException{
        //检测目录是否存在，如果不存在，则创建这个目录
        FileTools.checkAndMakeDir(VersionUpdateUtil.getDownloadDir(versionInfo));
        //判断是否已经存在下载一部分的文件，如果存在，就续传，如果不存在，就重头开始
        String downloadingFilePath = VersionUpdateUtil.getDownloadAppApkTmpFile(versionInfo);
        RandomAccessFile downloadFileStream = new RandomAccessFile(downloadingFilePath, "rw");
        return downloadFileStream;
    }

    /**
     * Sets 30 s connect and read timeouts. The Range header is added only for a resume, since
     * fromPos 0 means a full download.
     */
    private HttpURLConnection initConnection(long fromPos, String downloadUrl) throws IOException{
        URL downloadUrlObject = new URL(downloadUrl);
        HttpURLConnection httpURLConnection = (HttpURLConnection) downloadUrlObject.openConnection();
        NetworkUtils.addUrlConnectionAgent(httpURLConnection);
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(30000);
        httpURLConnection.setUseCaches(true);
        if (fromPos > 0) {
            //搜索 "Range" ,"bytes" 去看http协议相关
            httpURLConnection.setRequestProperty("Range", "bytes=" + fromPos + "-");
        }
        return httpURLConnection;
    }

    public interface UpgradeCallback{
        public void onProgressChange(int rate);
        public void onDownloadFinish(int state, String msg);
    }
}
