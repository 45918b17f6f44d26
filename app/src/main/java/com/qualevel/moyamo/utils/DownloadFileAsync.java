/*
 * Downloads one URL into a file in an external storage download folder while a horizontal progress
 * dialog is shown, then opens the file with an app that can view its type. onPreExecute creates
 * the folder, sets downloadDir and shows the dialog before doInBackground starts, and
 * doInBackground builds the target path from downloadDir. Progress travels as labelled string
 * pairs that onProgressUpdate dispatches on. doInBackground returns "error" on an I/O failure and
 * null otherwise; onPostExecute then shows a failure dialog or launches an ACTION_VIEW intent.
 * execute takes the URL as its first string and needs at least two strings.
 */
package com.qualevel.moyamo.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import androidx.core.content.FileProvider;
import android.util.Log;

import com.qualevel.moyamo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadFileAsync extends AsyncTask<String, String, String>
{
    private Context context;
    private String fileName = "";
    private String downloadDir = "";
    private ProgressDialog progressDialog;
    public DownloadFileAsync(Context context, String fileName)
    {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    protected void onPreExecute()
    {
        // Runs on the main thread before the download; a folder that can't be created shows up
        // later as an IOException when the output file is opened, which ends in the failure
        // dialog.
        File mFile = new File(android.os.Environment.getExternalStorageDirectory(), "moyamo/download");
        if(!mFile.exists())
        {
            mFile.mkdirs();
        }
        downloadDir = android.os.Environment.getExternalStorageDirectory() + File.separator + "moyamo/download" + File.separator;
        progressDialog = new ProgressDialog(this.context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        progressDialog.setMessage(this.context.getResources() .getString(R.string.txt_download) + "\n" + fileName);
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... aurl)
    {
        int count;

        try
        {
            Thread.sleep(100L);
            URL url = new URL(aurl[0].toString());
            aurl[1].toString();
            // The token saved under auth_token is sent as the Authorization header of the GET.
            String mAuth = CommonUtils.getPrefValue(this.context, "auth_token","");

            HttpURLConnection conexion = (HttpURLConnection) url.openConnection();
            InputStream input = null;
            OutputStream output = null;
            try
            {
                conexion.setRequestProperty("Authorization", mAuth);
                conexion.setRequestMethod("GET");
                // getContentLength returns -1 when the server sends no length, which turns off the
                // percentage updates below.
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
                input = (InputStream) conexion.getContent();
                Log.d("ANDRO_ASYNC", "mFileName : " + fileName);
                output = new FileOutputStream(resolveDownloadFile());

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1)
                {
                    total += count;
                    // publishing the progress....
                    if (lenghtOfFile > 0)
                    {
                        // The percentage is computed as a long before the int cast, so large files
                        // don't overflow; for example, 1024 of 2048 bytes gives 102400 / 2048 =
                        // 50.
                        publishProgress("progress", Integer.toString((int) ((total * 100) / lenghtOfFile)));
                    }
                    output.write(data, 0, count);
                }
                publishProgress("max", Integer.toString((int) total));

                // On the success path these closes let a failing flush or close reach the
                // IOException handler and return "error"; the finally block repeats them quietly
                // so the streams are also released when an earlier step throws.
                output.flush();
                output.close();
                input.close();
            }
            finally
            {
                closeQuietly(output);
                closeQuietly(input);
                conexion.disconnect();
            }
        }
        catch (InterruptedException ie)
        {
            // An interrupted sleep is only printed. onPostExecute still runs and tries to open
            // whatever is at the path.
            ie.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return "error";
        }

        return null;
    }

    private static void closeQuietly(java.io.Closeable c)
    {
        if (c == null)
        {
            return;
        }
        try
        {
            c.close();
        }
        catch (IOException ignored)
        {
        }
    }

    /**
     * Canonical paths resolve ".", ".." and symbolic links, so a name like ../x.pdf ends up
     * outside base and is rejected. An empty name resolves to base itself, which also fails the
     * separator-suffixed prefix check. The IOException makes doInBackground return "error".
     */
    private File resolveDownloadFile() throws IOException
    {
        File base = new File(downloadDir).getCanonicalFile();
        File target = new File(base, fileName).getCanonicalFile();
        if (!target.getPath().startsWith(base.getPath() + File.separator))
        {
            throw new IOException("Invalid file name: " + fileName);
        }
        return target;
    }

    @Override
    protected void onProgressUpdate(String... values)
    {
        // values[0] names the update and values[1] carries the number as text, which is parsed
        // back to an int here.
        if (values[0].equals("progress"))
        {
            progressDialog.setProgress(Integer.parseInt(values[1]));
        }
        else if (values[0].equals("max"))
        {
            progressDialog.setMax(Integer.parseInt(values[1]));
        }
    }

    @Override
    protected void onPostExecute(String unused)
    {
        progressDialog.dismiss();
        if (unused != null)
        {
            CommonUtils.showConfDialog(this.context,
                    CommonConst.DLG_TYPE_TEXT,
                    this.context.getResources().getString(R.string.txt_file_open_fail).toString(),
                    false,false);
            return;
        }
        String mPath = downloadDir + fileName;
        File filePath = new File(mPath);

        String type = CommonUtils.getFileType(mPath);
        Uri mUri = null;

        // When requireSDKInt(N) is true, FileProvider supplies a content URI, and its authority
        // must match a provider declared in the manifest; otherwise a plain file URI is used.
        if(CommonUtils.requireSDKInt(Build.VERSION_CODES.N))
        {
            mUri = FileProvider.getUriForFile(this.context, "com.qualevel.moyamo.fileprovider", filePath);
        }
        else
        {
            mUri = Uri.fromFile(filePath);
        }

        try
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if(type == "etc")
            {
                CommonUtils.showConfDialog(this.context,
                        CommonConst.DLG_TYPE_TEXT,
                        this.context.getResources().getString(R.string.txt_file_open_fail).toString(),
                        false,false);
            }
            else
            {
                if (type == "image/*")
                {
                    //이미지 일 경우 서저장앨범에 다시 등록 시켜줘야 불러오기가 된다..
                    CommonUtils.addImageGallery(this.context, filePath);
                }

                intent.setDataAndType(mUri, type);
                // Grants the launched viewer read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
            }
        }
        catch (Exception e)
        {
            // Also reached when, for example, no installed app handles the type and startActivity
            // throws ActivityNotFoundException.
            CommonUtils.showConfDialog(this.context,
                    CommonConst.DLG_TYPE_TEXT,
                    this.context.getResources().getString(R.string.txt_file_open_fail).toString(),
                    false,false);
        }
    }
}
