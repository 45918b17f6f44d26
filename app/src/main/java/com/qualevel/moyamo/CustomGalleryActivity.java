/*
 * Lets the user pick several images from the device's shared image store and returns their file
 * paths to the caller. onCreate reads the already-chosen count and the limit from the launching
 * intent, configures the shared Universal Image Loader and sets up the toolbar; initViews then
 * builds the grid and triggers reloadGallery. reloadGallery refills the grid either from a
 * MediaStore query over all images or from a file listing of one folder. The full query also
 * rebuilds dirList, which feeds the folder spinner, and the spinner's selection sets currentDir
 * and showAllDirs before reloading. The complete action collects the adapter's selected paths into
 * the result intent and finishes.
 */
package com.qualevel.moyamo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.qualevel.moyamo.adapter.GalleryAdapter;
import com.qualevel.moyamo.adapter.ImgDirectoryArrayAdapter;
import com.qualevel.moyamo.service.CustomGallery;
import com.qualevel.moyamo.service.CustomGalleryDirList;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CustomGalleryActivity extends AppCompatActivity {

    GalleryAdapter galleryAdapter;
    private ImageLoader imageLoader;
    ImageView  emptyImageView;
    DisplayImageOptions displayOptions;
    GridView gridView;
    Handler handler;
    TextView countText;
    /**
     * Count already chosen by the caller and the upper limit; both come from intent extras and
     * stay 0 when the extras are absent, since Bundle.getInt defaults to 0.
     */
    int selectedCount=0;
    int maxCount=0;

    private Toolbar toolbar;
    private Spinner dirSpinner;
    private ImgDirectoryArrayAdapter dirAdapter;

    /**
     * Folder entries for the spinner: index 0 is the 'All' entry with the total count, then one
     * entry per folder in the order the query first met it; only a full query rebuilds it.
     */
    private List<CustomGalleryDirList> dirList = new ArrayList<>();
    /**
     * True while the grid shows every image; the spinner listener also uses it to absorb the first
     * 'All' selection after a full reload.
     */
    private boolean showAllDirs = false;
    /**
     * Absolute folder path used for the single-folder listing; it is reset to empty when all
     * folders are shown.
     */
    private String currentDir = "";

    private Context appContext;
    private Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery);

        appContext = this;
        activity = this;

        // Extras are optional; with none, selectedCount and maxCount keep their 0 defaults.
        Intent i = getIntent();
        if (i != null) {
            if (i.getExtras() != null) {
                selectedCount = i.getExtras().getInt("img_set_count");
                maxCount = i.getExtras().getInt("img_max_count");
            }
        }

        // The loader and displayOptions must be set up before initViews hands them to the adapter
        // and the scroll listener.
        initImageLoader();

        /** Setting up the toolbar */
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        dirSpinner = (Spinner)findViewById(R.id.acbar_spinner);

        initViews();
    }

    /**
     * Configures the process-wide ImageLoader singleton; any exception here is swallowed and the
     * activity carries on.
     */
    private void initImageLoader() {

        try {
            // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, halving the memory of
            // each thumbnail; EXACTLY scales images to the target view size, and
            // considerExifParams applies the photo's EXIF rotation.
            displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                    .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
                    .build();

            // LIFO processing starts the most recently requested images first, so cells that just
            // scrolled into view load before older requests; 50 MB is 52,428,800 bytes of disk
            // cache, and the weak memory cache lets the garbage collector reclaim bitmaps.
            ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(appContext)
                    .threadPriority(Thread.NORM_PRIORITY - 2)
                    .denyCacheImageMultipleSizesInMemory()
                    .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                    .diskCacheSize(50 * 1024 * 1024) // 50 Mb
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .memoryCache(new WeakMemoryCache())
                    .defaultDisplayImageOptions(displayOptions);

            ImageLoaderConfiguration configuration = config.build();
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(configuration);

        } catch (Exception e) {}
    }

    private void initViews() {
        countText =(TextView)findViewById(R.id.txt_gallery_cnt);
        // Shows the count passed in by the caller until the first item click replaces it.
        countText.setText(appContext.getString(R.string.txt_write_img_select, selectedCount));

        // Created on the UI thread, so Runnables that reloadGallery's worker thread posts to it
        // run on the UI thread.
        handler = new Handler();
        gridView = (GridView) findViewById(R.id.gridGallery);
        gridView.setFastScrollEnabled(true);
        galleryAdapter = new GalleryAdapter(getApplicationContext(), imageLoader, displayOptions, selectedCount, maxCount);

        // Pauses image loading while the grid is scrolled or flung and resumes it when scrolling
        // stops.
        PauseOnScrollListener listener = new PauseOnScrollListener(imageLoader, true, true);
        gridView.setOnScrollListener(listener);
        gridView.setOnItemClickListener(itemClickListener);
        galleryAdapter.setMultiplePick(true);
        gridView.setAdapter(galleryAdapter);
        emptyImageView = (ImageView) findViewById(R.id.imgNoMedia);

        // The first load always covers all folders, which also builds the folder spinner.
        showAllDirs = true;
        reloadGallery();
    }

    /**
     * Each tap toggles that cell's selection inside the adapter, then refreshes the counter from
     * the adapter's own count.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            galleryAdapter.changeSelection(view, position);
            countText.setText(appContext.getString(R.string.txt_write_img_select, galleryAdapter.get_available_cnt()));

            // 사진 초과
            if (selectedCount + galleryAdapter.get_available_cnt() > maxCount) {

            }
        }
    };

    // GridView 이미지 갱신 및 Spinner 값 설정
    private void reloadGallery() {
        // The worker thread only posts a Runnable to handler, so the MediaStore query, the file
        // listing and the adapter changes all run on the UI thread.
        Thread thread = new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A full reload replaces the grid contents and also recreates the spinner
                        // adapter, because queryImages(true, ...) has just rebuilt dirList.
                        if(showAllDirs) {
                            galleryAdapter.clear();
                            galleryAdapter.addAll(queryImages(true, ""));
                            galleryAdapter.notifyDataSetChanged();

                            dirAdapter = new ImgDirectoryArrayAdapter(appContext, 0, dirList);
                            dirAdapter.setDropDownViewResource(R.layout.directory_item);
                            dirSpinner.setAdapter(dirAdapter);
                            dirSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                                    try {
                                        if (view != null) {
                                            // The item view's tag carries its
                                            // CustomGalleryDirList, so the choice is read from the
                                            // view rather than from pos.
                                            CustomGalleryDirList currentDirList = (CustomGalleryDirList) view.getTag();
                                            currentDir = currentDirList.dirName;

                                            // Choosing 'All' while showAllDirs is still true is
                                            // the selection the spinner reports after a full
                                            // reload has installed its new adapter, so it only
                                            // clears the flag and returns instead of reloading
                                            // again. Otherwise 'All' switches back to every folder
                                            // with an empty currentDir. Choosing a folder leaves
                                            // showAllDirs false, so the reload lists only that
                                            // folder.
                                            if(currentDir.equals(appContext.getString(R.string.txt_all))) {
                                                if(showAllDirs) {
                                                    showAllDirs = false;
                                                    return;
                                                }
                                                showAllDirs = true;
                                                currentDir = "";
                                            }

                                            reloadGallery();
                                        }
                                    } catch (NullPointerException ne) {
                                        Log.d("CustomGalleryActivity","*** NullPointerException : "+ne.getMessage());
                                    } catch (Exception e) {
                                        Log.d("CustomGalleryActivity","*** Exception : "+e.getMessage());
                                    }
                                }

                                public void onNothingSelected(AdapterView<?> arg0) {
                                }
                            });

                        } else {
                            // Folder mode lists files directly from currentDir and leaves dirList
                            // and the spinner untouched.
                            galleryAdapter.clear();

                            galleryAdapter.addAll(queryImages(false, currentDir));
                            galleryAdapter.notifyDataSetChanged();
                        }

                        // Scrolls back to the top so a new list is not shown at the previous
                        // offset.
                        if (galleryAdapter != null && galleryAdapter.getCount() > 0) {
                            gridView.smoothScrollToPosition(0);
                        }

                        updateEmptyView();
                    }
                });

                Looper.myLooper().quit();
                Looper.loop();
            }
        };

        thread.start();
    }

    private void updateEmptyView() {
        if (galleryAdapter.isEmpty())
            emptyImageView.setVisibility(View.VISIBLE);
        else
            emptyImageView.setVisibility(View.GONE);
    }

    /**
     * Returns the images to display, in reversed order. With getAllDirs it queries MediaStore for
     * every external image, ordered by _ID, and rebuilds dirList as a side effect; otherwise it
     * lists the image files in dir and does not touch dirList.
     */
    private ArrayList<CustomGallery> queryImages(boolean getAllDirs, String dir) {
        ArrayList<CustomGallery> tempList = new ArrayList<>();

        if(getAllDirs) {
            dirList.clear();

            // Maps a folder path to a record holding that folder's index in dirList and its
            // running count; the TreeMap serves only for lookup, since dirList keeps its own
            // order.
            Map<String, CustomGalleryDirList> temp = new TreeMap<>();
            Cursor cursor = null;
            try {

                String[] projection = new String[]{
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATE_ADDED};
                cursor = getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
                        null, MediaStore.Images.Media._ID);

                if (cursor != null) {
                    int count = cursor.getCount();
                    // With no rows, dirList stays empty, so the spinner gets no 'All' entry
                    // either.
                    if(count > 0) {
                        CustomGalleryDirList dirItem = new CustomGalleryDirList();
                        dirItem.dirName = appContext.getString(R.string.txt_all);
                        dirItem._title = appContext.getString(R.string.txt_all) + "(" + count + ")";
                        dirItem._filecount = count;
                        dirList.add(dirItem);

                        while (cursor.moveToNext()) {
                            CustomGallery item = new CustomGallery();

                            int dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                            int idColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);

                            item.sdcardPath = cursor.getString(dataColumnIndex);

                            // Strips the last slash and the file name: '/sdcard/DCIM/Camera/a.jpg'
                            // becomes '/sdcard/DCIM/Camera'.
                            String dirName = item.sdcardPath.replaceFirst("/.[^/]+$","");
                            CustomGalleryDirList dirCount = new CustomGalleryDirList();
                            CustomGalleryDirList dirTemp = temp.get(dirName);
                            //Directory 처음 생성시
                            if(dirTemp == null) {
                                dirCount._position = dirList.size();
                                dirCount._filecount++;
                                temp.put(dirName, dirCount);

                                dirTemp = new CustomGalleryDirList();
                                dirTemp.dirName = dirName;
                                dirTemp._title = dirName.substring(dirName.lastIndexOf("/") + 1) + "(" + 1 + ")";
                                dirTemp._filecount = 1;
                                dirList.add(dirTemp);
                            }
                            //Directory 기존 존재
                            else {
                                // Later images: copy the stored index and count, add one, and
                                // replace the map entry; then overwrite the dirList entry at that
                                // index with a new title, so a third photo in Camera turns
                                // 'Camera(2)' into 'Camera(3)'.
                                dirCount = new CustomGalleryDirList();
                                dirCount._position = dirTemp._position;
                                dirCount._filecount = dirTemp._filecount;
                                dirCount._filecount++;

                                int _pos = dirCount._position;
                                int _cnt = dirCount._filecount;
                                temp.remove(dirName);
                                temp.put(dirName, dirCount);

                                dirTemp = new CustomGalleryDirList();
                                dirTemp.dirName = dirList.get(_pos).dirName;
                                dirTemp._title = dirList.get(_pos).dirName.substring(dirName.lastIndexOf("/") + 1) + "(" + _cnt + ")";
                                dirTemp._filecount = _cnt;
                                dirList.set(_pos, dirTemp);
                            }

                            tempList.add(item);
                        }
                    }
                }
            } catch (Exception e) {
                // A failing query is logged and the images read so far are still returned; finally
                // closes the cursor either way.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        } else {
            File file = new File(dir);
            try {
                // A path that is not a directory yields an empty list.
                if (file.isDirectory()) {
                    File[] files = file.listFiles(new FilenameFilter() {
                        public boolean accept(File dir, String name) {
                            File allFiles = new File(dir, name);
                            // Keeps visible regular files whose extension is jpeg, jpg, png, bmp
                            // or gif in any letter case: 'IMG_1.JPG' passes, while 'a.webp' does
                            // not.
                            return allFiles.isFile()
                                    && !allFiles.isHidden()
                                    && name.matches("^.*\\.(?i)(jpeg|jpg|png|bmp|gif)$");
                        }
                    });

                    if (files.length > 0) {
                        for (int i = 0; i < files.length; i++) {
                            CustomGallery item = new CustomGallery();
                            item.sdcardPath = files[i].getAbsolutePath();

                            tempList.add(item);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reverses the built order: the query's ascending _ID order becomes highest _ID first,
        // while the folder listing keeps the order listFiles gave, reversed.
        Collections.reverse(tempList);
        return tempList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.moyamo_complete_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_complete:

                // Paths are copied in the order the adapter returns its selection; an empty
                // selection still returns RESULT_OK with an empty array and a count of 0.
                ArrayList<CustomGallery> dataT = galleryAdapter.getSelected();
                String[] all_path = new String[dataT.size()];
                for (int i = 0; i < all_path.length; i++) {
                    all_path[i] = dataT.get(i).sdcardPath;
                }

                Intent data = new Intent();
                data.putExtra("img_all_path", all_path);
                data.putExtra("img_selected_cnt", dataT.size());
                setResult(RESULT_OK, data);

                finish();

                break;
        }

        // Both handled cases still fall through to the superclass call.
        return super.onOptionsItemSelected(item);
    }
}
