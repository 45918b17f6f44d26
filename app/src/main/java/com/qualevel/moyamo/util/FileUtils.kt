/*
 * Handles image files for camera capture, gallery (MediaStore) rows, bitmap decoding, scaling and
 * rotation, JPEG saving, multipart upload parts and copying EXIF tags between photos. The class
 * has no state: each method works from its arguments, the clock and device storage, and most
 * methods that write or decode call makeMoyamoDir first so the external "moyamo" folder exists.
 * Decoders hand their bitmap to shared scaling logic. The EXIF flows open a source and a target
 * ExifInterface, run the per-group copy helpers in a fixed order and only then call
 * saveAttributes. Many failures are caught and passed to ThrowStack().throwStackLog or
 * printStackTrace, so callers often get null, an unchanged bitmap or a path instead of an
 * exception.
 */
package com.qualevel.moyamo.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.core.net.toUri

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Has no fields, so any instance behaves the same as any other.
 */
class FileUtils {

    //모야모 폴더 생성
    private fun makeMoyamoDir() {
        // The separator plus "/moyamo" gives a doubled slash, such as
        // "/storage/emulated/0//moyamo". File collapses it, so this is the same folder that
        // getMoyamoPath and createSaveCameraImg3 build.
        val path = Environment.getExternalStorageDirectory().toString() + File.separator + "/moyamo"
        val dir = File(path)
        //디렉토리가 없는경우 생성
        if (!dir.exists() || !dir.isDirectory) {
            // mkdirs also creates missing parents. Its boolean result is ignored, so a failure
            // only shows up later, when a file is written into the folder.
            dir.mkdirs()
        }
    }

    /**
     * True when the running platform is at least sdkInt; for example
     * requireSDKInt(Build.VERSION_CODES.N) is true on API 24 and above.
     */
    fun requireSDKInt(sdkInt: Int): Boolean {
        return Build.VERSION.SDK_INT >= sdkInt
    }

    /**
     * [카메라 촬영, 임시 저장]
     * @return 리턴 ExternalFileInfo
     */
    fun createSaveCameraImg3(context: Context): ExternalFileInfo {
        // Prepares a target for a camera capture named IMG_<yyyyMMdd_HHmmss>.jpg in the moyamo
        // folder. It returns both a Uri that can be handed to a camera app and the absolute path
        // for reading the result back; no file is written here.
        val externalFileInfo = ExternalFileInfo()
        val imageFileUrl: Uri     //이미지 파일 Url
        val mImagePath: String //이미지 파일 경로

        //시간 형식
        val format = SimpleDateFormat("yyyyMMdd_HHmmss")

        //파일명
        val fileName = "IMG_" + format.format(Date()) + ".jpg"

        //파일 경로 생성
        makeMoyamoDir()
        val filePath =
            Environment.getExternalStorageDirectory()
                .toString() + File.separator + "/moyamo"

        //기존 파일이 있는 경우 삭제
        val imagePath = "$filePath${File.separator}$fileName"
        // The name only changes once per second, so a second capture in the same second first
        // removes the earlier file and its MediaStore row. The boolean result is ignored, so a
        // missing file is not an error.
        deleteLocalPic(context, imagePath)

        //새 파일 생성
        val newFile = File(filePath, fileName)
        imageFileUrl = if (requireSDKInt(Build.VERSION_CODES.N)) {
            FileProvider.getUriForFile(
                context,
                "com.qualevel.moyamo.fileprovider",
                newFile
            )
        } else {
            Uri.fromFile(newFile)
        }
        mImagePath = newFile.absolutePath
        externalFileInfo.fileUri = imageFileUrl
        externalFileInfo.filePath = mImagePath
        return externalFileInfo
    }

    /**
     * 갤러리에 이미지 추가
     * @param file
     */
    fun addImageGallery(context: Context, file: File) {
        // Inserts a MediaStore row that points at the existing file through the DATA column, with
        // a JPEG MIME type. No pixels are copied and the returned row Uri is discarded.
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DATA, file.absolutePath)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
    }

    /**
     * 갤러리 갱신
     * @param currentPhotoPath
     * @return 리턴 true
     */
    fun refreshGalleryNew(context: Context, currentPhotoPath: String?): Boolean {
        // Asks the media scanner to index a single file by broadcast. With a null path nothing is
        // sent, but true is still returned in every case.
        val galleryIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        if (currentPhotoPath != null) {
            val contentUri = Uri.fromFile(File(currentPhotoPath))
            galleryIntent.data = contentUri
            context.sendBroadcast(galleryIntent)
        }
        return true
    }

    /**
     * 파일 삭제
     * @param mImgPath
     * @return
     */
    fun deleteLocalPic(context: Context, mImgPath: String): Boolean {
        // Removes the MediaStore row first, found by its DATA path, then the file itself. Only the
        // file deletion result is returned, so it is false when the file was already gone even if
        // a row was removed.
        val file = File(mImgPath)
        val deleteImageId = getContentId(context, mImgPath)
        // getContentId returns -1 both when no row matches and when the query throws.
        if (deleteImageId > -1) {
            deleteImageGallery(context, deleteImageId)
        }
        return file.delete()
    }

    /**
     * 갤러리 사진이 있는 경우 삭제
     * @param id
     */
    private fun deleteImageGallery(context: Context, id: Int) {
        // The Int id is joined straight into the where clause, for example id 42 gives "_id=42",
        // so no selection arguments are needed.
        context.contentResolver
            .delete(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media._ID + "=" + id, null
            )
    }

    /**
     * 콘텐츠 ID
     * @param filePath
     * @return
     */
    private fun getContentId(context: Context, filePath: String): Int {
        // Stays -1 unless a row is found; only the first matching row's _id is read when several
        // rows share the path.
        var result = -1
        var cursor: Cursor? = null
        try {
            // The path is bound through the "?" placeholder, so characters in it are not parsed as
            // SQL.
            cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                "_data = ?",
                arrayOf(filePath),
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val idIndex = cursor.getColumnIndex("_id")
                result = cursor.getInt(idIndex)
            }
            cursor?.close()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            cursor?.close()
        }
        return result
    }

    /**
     * Decodes the image at uri downsampled by sampleSize, then limits one side to baseWidth. EXIF
     * orientation is read first from one stream, and a second stream is opened for decoding
     * because ExifInterface has already consumed part of the first. When the orientation is not 90
     * or 270 the height is capped, and otherwise the width, with the aspect ratio kept; the pixels
     * themselves are not rotated. Any exception or OutOfMemoryError yields null, including a null
     * uri, unreadable EXIF or undecodable data.
     */
    fun getScaledBitmapUri(
        context: Context,
        uri: Uri?,
        baseWidth: Int,
        sampleSize: Int
    ): Bitmap? {
        makeMoyamoDir()
        var resource: Bitmap?
        val options: BitmapFactory.Options?
        var inputStream: InputStream? = null
        try {
            options = BitmapFactory.Options()
            // The decoder keeps one pixel in sampleSize along each axis, so 2 gives half the width
            // and height and a quarter of the pixels; the decoder may round the factor down to a
            // power of two.
            options.inSampleSize = sampleSize
            options.inJustDecodeBounds = false
            var isLandImg = true
            var exif: ExifInterface? = null
            inputStream = context.contentResolver.openInputStream(uri!!)
            try {
                exif = ExifInterface(inputStream!!)
            } catch (e: IOException) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
            val exifOrientation = exif!!.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Images stored sideways (EXIF 90 or 270) take the second branch, so the cap applies
            // to the side that becomes the displayed height.
            if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90 || exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) isLandImg =
                false
            inputStream?.close()
            // A fresh stream restarts at byte zero, which the decoder needs after ExifInterface
            // has read the EXIF header from the first stream.
            inputStream = context.contentResolver.openInputStream(uri)
            resource = BitmapFactory.decodeStream(inputStream, null, options)
            val height = resource!!.height.toDouble()
            val width = resource.width.toDouble()
            var temp: Int
            if (isLandImg) {
                // Caps the height: a 4000x3000 decode with baseWidth 1080 gives temp =
                // 1080/3000*4000 = 1440, so the result is 1440x1080. A height of 1080 or less
                // leaves the bitmap as decoded.
                temp = (baseWidth / height * width).toInt()
                if (height > baseWidth && temp > 0)
                    resource = Bitmap.createScaledBitmap(resource, temp, baseWidth, true)
            } else {
                // Caps the width of a sideways image: a 4000x3000 decode with baseWidth 1080 gives
                // temp = 1080/4000*3000 = 810, so the result is 1080x810. The temp > 0 check skips
                // extremely thin images whose other side truncates to 0.
                temp = (baseWidth / width * height).toInt()
                if (width > baseWidth && temp > 0)
                    resource = Bitmap.createScaledBitmap(resource, baseWidth, temp, true)
            }
            inputStream?.close()
        } catch (e: OutOfMemoryError) {
            resource = null
        } catch (e: Exception) {
            resource = null
        } finally {
            try {
                inputStream?.close()
            } catch (ignored: IOException) {
                ThrowStack().throwStackLog(ignored.stackTrace)
            }
        }
        return resource
    }

    // getPath
    fun getRealPathFromUrl(context: Context, contentURI: Uri): String? {
        val result: String?

        val cursor: Cursor? = context.contentResolver.query(contentURI, null, null, null, null)

        if (cursor == null) {
            result = contentURI.path
        } else {
            val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            result = if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) else null
            cursor.close()
        }
        return result
    }

    //bitmap을 캐쉬 디렉토리에 저장
    fun bitMapSaveToFileCached(bitmap: Bitmap, context: Context): String {
        // createTempFile puts random digits between the millisecond prefix and ".jpg", so names
        // stay unique within one millisecond. It can throw IOException, which is outside the try
        // below and reaches the caller.
        val file: File = File.createTempFile(
            System.currentTimeMillis().toString(),
            ".jpg",
            context.cacheDir
        )

        val imageSavePath = file.absolutePath
        try {
            // use closes the stream even when compress throws. The path is returned whether or not
            // writing succeeded, so a failed write can leave an empty or partial file there.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return imageSavePath
    }

    //bitmap을 이미지로 저장
    fun bitMapSaveToFile(bitmap: Bitmap): String {
        makeMoyamoDir()

        //save path
        val path = getMoyamoPath()
        // The name comes from the current millisecond alone, so two saves in the same millisecond
        // write to the same file.
        val file = File(path, "${System.currentTimeMillis()}.jpg") // the File to save to
        val imageSavePath = file.absolutePath
        try {
            // Quality 100 is the highest JPEG setting. As in bitMapSaveToFileCached, the path is
            // returned whatever the write outcome.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return imageSavePath
    }

    /**
     * Decodes either a Google Photos content Uri string through the resolver or a plain file path.
     * It then passes the bitmap to resultGetScaledBitmap together with a landscape flag, which
     * caps the longer side at baseWidth.
     */
    fun getScaledBitmap(
        context: Context,
        imagePath: String,
        baseWidth: Int,
        mSampleSize: Int
    ): Bitmap? {
        //모야모 폴더가 없으면 생성
        makeMoyamoDir()
        val options: BitmapFactory.Options?
        val resource: Bitmap?
        options = BitmapFactory.Options()
        options.inSampleSize = mSampleSize
        var isLandImg = true
        //구글 포토인 경우
        if (imagePath.startsWith("content://com.google.android.apps.photos.content")) {
            try {
                val inputStream = context.contentResolver.openInputStream(
                    Uri.parse(imagePath)
                )
                // Only FileNotFoundException is caught in this branch. isLandImg stays true here,
                // so these images are always scaled as landscape, and a null bitmap becomes null
                // in resultGetScaledBitmap.
                resource = BitmapFactory.decodeStream(inputStream, null, options)
                inputStream?.close()
            } catch (e: FileNotFoundException) {
                return null
            }
        } else {
            try {
                resource = BitmapFactory.decodeFile(imagePath, options)
                // A null decode makes resource.width throw, which the Exception catch turns into
                // null. Square images are not strictly wider, so they take the portrait branch.
                isLandImg = resource.width > resource.height
            } catch (e: OutOfMemoryError) {
                ThrowStack().throwStackLog(e.stackTrace)
                return null
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
                return null
            }
        }
        return resultGetScaledBitmap(resource, baseWidth, isLandImg)
    }

    /**
     * Caps the longer side at baseWidth while keeping the aspect ratio, using createScaledBitmap
     * without filtering (nearest-neighbour sampling). A null bitmap fails on the !! and is
     * returned as null through the catch.
     */
    private fun resultGetScaledBitmap(
        bitmap: Bitmap?,
        baseWidth: Int,
        isLandImg: Boolean
    ): Bitmap? {
        var resource = bitmap
        val temp: Int
        try {
            val height = resource!!.height.toDouble()
            val width = resource.width.toDouble()
            if (isLandImg) {
                // Landscape case: 4000x3000 with baseWidth 1080 gives temp = 1080/4000*3000 = 810,
                // so the result is 1080x810. A width of 1080 or less is returned unchanged.
                temp = (baseWidth / width * height).toInt()
                if (width > baseWidth && temp > 0)
                    resource = Bitmap.createScaledBitmap(resource, baseWidth, temp, false)
            } else {
                // Portrait case: 3000x4000 with baseWidth 1080 gives temp = 810, so the result is
                // 810x1080. With 2x5000, temp truncates to 0 and the bitmap stays unscaled.
                temp = (baseWidth / height * width).toInt()
                if (height > baseWidth && temp > 0)
                    resource = Bitmap.createScaledBitmap(resource, temp, baseWidth, false)
            }
            return resource
        } catch (e: OutOfMemoryError) {
            ThrowStack().throwStackLog(e.stackTrace)
            return null
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            return null
        }
    }

    /**
     * Builds the same path string as makeMoyamoDir and createSaveCameraImg3, but does not create
     * the folder.
     */
    private fun getMoyamoPath(): String {
        return Environment.getExternalStorageDirectory().toString() + File.separator + "/moyamo"
    }

    /**
     * Wraps the file at the path as the form field "files", using the file's own name and the type
     * multipart/form-data. OkHttp reads the file only when the request body is written, so the
     * file must still exist at upload time; a missing file does not fail here.
     */
    fun multiPartConvert(data: String): MultipartBody.Part {
        val file = File(data)
        val requestFile: RequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("files", file.name, requestFile)
    }

    /**
     * [입력 받은 Uri 사진의 ExifInterface 속성 값을 newPath 사진에 입력한다.]
     *
     * @param context
     * @param uri             원본 사진이 저장된 Uri
     * @param newPath         속성을 기록할 사진의 경로
     * @param isGrantLocation 사용자가 위치 정보를 제공하였는지 여부
     */
    fun setExifAttributeUri(
        context: Context,
        uri: Uri?,
        newPath: String?,
        isGrantLocation: Boolean
    ) {
        //[target]
        var inputStream: InputStream? = null
        // Copies EXIF tags from the photo at uri into the file at newPath. If location sharing is
        // not granted, or the stream or newPath is null, it returns before writing anything,
        // including non-GPS tags. A null uri throws NullPointerException from !!, which the
        // IOException catch does not handle, so it reaches the caller.
        try {
            val resolver = context.contentResolver
            inputStream = resolver.openInputStream(uri!!)

            //[1][예외처리]
            if (inputStream == null || newPath == null || !isGrantLocation) {
                inputStream?.close()
                return
            }

            //[2][속성 부여하기]
            //[원본 사진]
            val oldExif = ExifInterface(inputStream)
            //[내부 저장소 사진]
            val newExif = ExifInterface(newPath)

            //[2-9][Build.VERSION_CODES.Q 이상]
            try {
                // Runs in its own try so that a failure opening the original (for example a
                // SecurityException without the media-location permission) does not stop the other
                // groups. processBuildGeneral runs later and copies latitude and longitude again
                // from oldExif when oldExif has them, so those values win over the ones set here.
                processBuildQ2(context, uri, isGrantLocation, newExif)
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }

            //[2-10][조리개, 노출 시간, ISO]
            processBuild11(oldExif, newExif)

            //[2-11][GPS 고도]
            processBuild9(oldExif, newExif)

            //[2-12][초점 거리, GPS 날짜/시간/처리 방식]
            processBuild8(oldExif, newExif)

            //[2-13][일반]
            processBuildGeneral(oldExif, newExif)

            //[3][속성 변경으로 저장]
            newExif.saveAttributes()
            // saveAttributes rewrites the file at newPath with the collected tags. The source
            // stream is closed only after that.
            inputStream?.close()
        } catch (e: IOException) {
            try {
                inputStream?.close()
            } catch (ignored: IOException) {
                ThrowStack().throwStackLog(ignored.stackTrace)
            }
            // Only IOException is handled. Other exceptions from the helpers after processBuildQ2
            // propagate to the caller.
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * 사진 정보에 GPS 삽입하기
     *
     * @param context
     * @param oriPath         원본 사진의 경로
     * @param newPath         속성을 기록할 사진의 경로
     * @param isGrantLocation 사용자 위치 정보 제공여부
     */
    fun setExifAttribute(
        context: Context,
        oriPath: String?,
        newPath: String?,
        isGrantLocation: Boolean
    ) {
        //[예외처리]
        if (oriPath == null || newPath == null) return
        // Without location consent nothing is copied at all, matching setExifAttributeUri.
        if (!isGrantLocation) return

        // Every exception in this flow is caught, including ExifInterface failing to open either
        // path. In that case newPath keeps its existing tags.
        try {
            //[속성 부여하기]
            //[원본 사진]
            val oldExif = ExifInterface(oriPath)
            //[내부 저장소 사진]
            val newExif = ExifInterface(newPath)

            //[2-0][Build.VERSION_CODES.Q 이상]
            try {
                // processBuildQ re-opens oriPath as a Uri through the resolver. Any exception
                // there is caught, so the later groups still run.
                processBuildQ(context, oriPath, oldExif, newExif)
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }

            //[2-1][조리개, 노출 시간, ISO]
            processBuild11(oldExif, newExif)

            //[2-2][GPS 고도]
            processBuild9(oldExif, newExif)

            //[2-3][초점 거리, GPS 날짜/시간/처리 방식]
            processBuild8(oldExif, newExif)

            //[2-9][일반]
            processBuildGeneral(oldExif, newExif)

            //[3][속성 변경으로 저장]
            newExif.saveAttributes()
        } catch (e: java.lang.Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    //[2-7][Build.VERSION_CODES.Q 이상]
    private fun processBuildQ2(
        context: Context,
        uri: Uri,
        위치정보_제공여부: Boolean,
        newExif: ExifInterface
    ) {
        // Applies only on API 29 and above when location sharing is granted. setRequireOriginal
        // asks MediaStore for the unredacted original, and its GPS latitude and longitude go into
        // newExif; the ref tags are left to processBuildGeneral.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (위치정보_제공여부) {
                val photoUri = MediaStore.setRequireOriginal(uri)
                // A null stream leaves newExif unchanged; use closes the stream once the tags are
                // read.
                val stream = context.contentResolver.openInputStream(photoUri) ?: return
                stream.use {
                    val oldExif = ExifInterface(it)
                    if (oldExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE) != null) {
                        newExif.setAttribute(
                            ExifInterface.TAG_GPS_LATITUDE,
                            oldExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
                        )
                    }
                    if (oldExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE) != null) {
                        newExif.setAttribute(
                            ExifInterface.TAG_GPS_LONGITUDE,
                            oldExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
                        )
                    }
                }
            }
        }
    }

    //[2-7][Build.VERSION_CODES.Q 이상]
    private fun processBuildQ(
        context: Context,
        oriPath: String,
        oldExif: ExifInterface,
        newExif: ExifInterface
    ) {
        // On API 29 and above, opens oriPath as a Uri. When that stream has a latitude tag, it
        // copies the latitude value from oldExif into newExif.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val stream = context.contentResolver.openInputStream(oriPath.toUri()) ?: return
            stream.use {
                val exif = ExifInterface(it)
                val latLong = FloatArray(2)
                // getLatLong fills latLong with latitude then longitude and returns false when
                // either is missing.
                val hasLatLong = exif.getLatLong(latLong)
                if (exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE) != null) {
                    newExif.setAttribute(
                        ExifInterface.TAG_GPS_LATITUDE,
                        oldExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
                    )
                }
                if (hasLatLong) println("setExifAttributeUri $latLong")
            }
        }
    }

    //[2-8] [조리개, 노출 시간, ISO]
    private fun processBuild11(oldExif: ExifInterface, newExif: ExifInterface) {
        // Like the other copy helpers, this copies a tag only when the source has it, so an absent
        // source tag never clears a value already in the target. Values move as raw strings.
        if (oldExif.getAttribute(ExifInterface.TAG_F_NUMBER) != null) {
            newExif.setAttribute(
                ExifInterface.TAG_F_NUMBER,
                oldExif.getAttribute(ExifInterface.TAG_F_NUMBER)
            )
        }
        if (oldExif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME) != null) {
            newExif.setAttribute(
                ExifInterface.TAG_EXPOSURE_TIME,
                oldExif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME)
            )
        }
        if (oldExif.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS) != null) {
            newExif.setAttribute(
                ExifInterface.TAG_ISO_SPEED_RATINGS,
                oldExif.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS)
            )
        }
    }

    //[2-9] [GPS 고도]
    private fun processBuild9(oldExif: ExifInterface, newExif: ExifInterface) {
        // Altitude and its reference are checked separately, so one can be copied without the
        // other.
        if (oldExif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE) != null) {
            newExif.setAttribute(
                ExifInterface.TAG_GPS_ALTITUDE,
                oldExif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE)
            )
        }
        if (oldExif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF) != null) {
            newExif.setAttribute(
                ExifInterface.TAG_GPS_ALTITUDE_REF,
                oldExif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF)
            )
        }
    }

    //[2-10][초점 거리, GPS 날짜/시간/처리 방식]
    private fun processBuild8(oldExif: ExifInterface, newExif: ExifInterface) {
        // Focal length plus the GPS date, time and processing-method tags, each copied only when
        // present in the source.
        if (oldExif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH) != null) {
            newExif.setAttribute(
                ExifInterface.TAG_FOCAL_LENGTH,
                oldExif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH)
            )
        }
        if (oldExif.getAttribute(ExifInterface.TAG_GPS_DATESTAMP) != null) {
            newExif.setAttribute(
                ExifInterface.TAG_GPS_DATESTAMP,
                oldExif.getAttribute(ExifInterface.TAG_GPS_DATESTAMP)
            )
        }
        if (oldExif.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD) != null) {
            newExif.setAttribute(
                ExifInterface.TAG_GPS_PROCESSING_METHOD,
                oldExif.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD)
            )
        }
        if (oldExif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP) != null) {
            newExif.setAttribute(
                ExifInterface.TAG_GPS_TIMESTAMP,
                oldExif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP)
            )
        }
    }

    //[2-11][일반]
    private fun processBuildGeneral(oldExif: ExifInterface, newExif: ExifInterface) {
        //[Exif 속성]
        //[1] 기기의 제조사
        if (oldExif.getAttribute(ExifInterface.TAG_MAKE) != null) {
            newExif.setAttribute(ExifInterface.TAG_MAKE, oldExif.getAttribute(ExifInterface.TAG_MAKE))
        }

        //[2] 저장된 날짜
        if (oldExif.getAttribute(ExifInterface.TAG_DATETIME) != null) {
            newExif.setAttribute(ExifInterface.TAG_DATETIME, oldExif.getAttribute(ExifInterface.TAG_DATETIME))
        }

        //[4] 플래시
        if (oldExif.getAttribute(ExifInterface.TAG_FLASH) != null) {
            newExif.setAttribute(ExifInterface.TAG_FLASH, oldExif.getAttribute(ExifInterface.TAG_FLASH))
        }
        // Latitude and longitude are copied together with their ref tags. Because this helper runs
        // last in both flows, these values overwrite any set earlier when the source has them.
        if (oldExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE) != null) {
            newExif.setAttribute(
                ExifInterface.TAG_GPS_LATITUDE,
                oldExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
            )
        }
        if (oldExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF) != null) {
            newExif.setAttribute(
                ExifInterface.TAG_GPS_LATITUDE_REF,
                oldExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)
            )
        }
        if (oldExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE) != null) {
            newExif.setAttribute(
                ExifInterface.TAG_GPS_LONGITUDE,
                oldExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
            )
        }
        if (oldExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF) != null) {
            newExif.setAttribute(
                ExifInterface.TAG_GPS_LONGITUDE_REF,
                oldExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)
            )
        }
        // White balance and model finish the general group; adding a tag here affects both
        // setExifAttribute and setExifAttributeUri.
        if (oldExif.getAttribute(ExifInterface.TAG_WHITE_BALANCE) != null) {
            newExif.setAttribute(
                ExifInterface.TAG_WHITE_BALANCE,
                oldExif.getAttribute(ExifInterface.TAG_WHITE_BALANCE)
            )
        }
        if (oldExif.getAttribute(ExifInterface.TAG_MODEL) != null) {
            newExif.setAttribute(ExifInterface.TAG_MODEL, oldExif.getAttribute(ExifInterface.TAG_MODEL))
        }
    }


    /**
     * 이미지 회전 처리
     *
     * @param imagePath 이미지 패스
     * @param oriImg 오리지널 이미지
     */
    fun rotateImage(imagePath: String, oriImg: Bitmap?): Bitmap? {
        // Turns the EXIF orientation of the file at imagePath into a rotation of oriImg. An
        // unreadable file counts as ORIENTATION_NORMAL, so the bitmap comes back unchanged.
        var exif: ExifInterface? = null
        try {
            exif = ExifInterface(imagePath)
        } catch (e: IOException) {
            e.printStackTrace()
            ThrowStack().throwStackLog(e.stackTrace)
        }
        val exifOrientation = exif?.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        ) ?: ExifInterface.ORIENTATION_NORMAL
        val exifDegree = exifOrientationToDegrees(exifOrientation)

        return rotate(oriImg, exifDegree)
    }

    /**
     * 이미지 회전 로직
     *
     * @param bitmap 비트맵 이미지
     * @param degrees 회전 각도
     */
    private fun rotate(bitmap: Bitmap?, degrees: Int): Bitmap? {
        var bitmap = bitmap
        // Zero degrees or a null bitmap returns the input as is. The rotation is about the centre,
        // and createBitmap fits the output to the rotated bounds, so 4000x3000 turned 90 degrees
        // becomes 3000x4000.
        if (degrees != 0 && bitmap != null) {
            val m = Matrix()
            m.setRotate(
                degrees.toFloat(), bitmap.width.toFloat() / 2,
                bitmap.height.toFloat() / 2
            )
            try {
                val converted =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
                // createBitmap can return the source itself. The source is recycled only when a
                // new bitmap was made, so callers must not use the passed bitmap after a rotation.
                if (bitmap != converted) {
                    bitmap.recycle()
                    bitmap = converted
                }
            } catch (ex: OutOfMemoryError) { // 메모리 부족일 경우 회전없이 이미지 반환
                ThrowStack().throwStackLog(ex.stackTrace)
            }
        }
        return bitmap
    }

    /**
     * calcuate number of degree according to EXIF
     *
     * @param exifOrientation
     * @return degrees
     */
    private fun exifOrientationToDegrees(exifOrientation: Int): Int {
        // Only the three pure rotations map to an angle. Flipped, transposed, transversed and
        // undefined orientations give 0, so they are returned unrotated.
        return when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }


    //이미지 회전
    fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        // Accepts any angle; angles that are not multiples of 90 enlarge the output to the rotated
        // bounding box. Unlike rotate, the source is not recycled.
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }


    /*
    * 안드로이드 q 이후에서 이미지 저장
    * */
    fun getSavedImageUriForAndroidQ(contentResolver: ContentResolver): Uri? {
        // Reserves an empty MediaStore image row named <yyyyMMdd_HHmmss>.jpg under
        // Pictures/Moyamo; the caller writes the bytes through the returned Uri. RELATIVE_PATH is
        // a column from API 29 on, and insert returns null when the row cannot be created.
        val format = SimpleDateFormat("yyyyMMdd_HHmmss")
        val fileName = "${format.format(Date())}" // 파일명

        val path = Environment.DIRECTORY_PICTURES + File.separator + "Moyamo"    // 저장 폴더명

        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.jpg")

        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg") // 타입
        values.put(MediaStore.Images.Media.RELATIVE_PATH, path)    // 경로 (상대 경로)

        return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }


    /*
    * 저장된 이미지의 경로로 갤러리를 새로고침하고 그 경로를 반환함
    * */
    fun getPathToRefreshGallery(
        context: Context,
        contentResolver: ContentResolver,
        uri: Uri
    ): String {
        // The uri must resolve to an existing row: a null cursor throws at the !! and an empty one
        // fails at getString, both reaching the caller.
        val c = contentResolver.query(uri, null, null, null, null)

        c!!.moveToNext()

        val path = c.getString(c.getColumnIndex(MediaStore.MediaColumns.DATA))

        c.close()

        // scanFile works asynchronously, so the path is returned before the scan has finished.
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)

        return path
    }

    /* baseResolution 에 맞게 리사이즈를 한 비트맵을 반환함 */
    fun resizeBitmapToBase(bitmap: Bitmap, baseResolution: Int): Bitmap {
        // Caps the shorter side at baseResolution while keeping the ratio. For 4000x3000 with
        // 1080, width holds 1080/3000*4000 = 1440, giving 1440x1080; for 3000x4000 the result is
        // 1080x1440. A shorter side already at or below baseResolution, or any exception, returns
        // the bitmap unchanged; the original is not recycled.
        var bitmap = bitmap
        var width: Int
        return try {
            if (bitmap.width > bitmap.height) {
                width = (baseResolution.toDouble() / bitmap.height * bitmap.width).toInt()
                if (bitmap.height <= baseResolution) {
                    return bitmap
                }
                bitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    width,
                    baseResolution,
                    true
                )
            } else {
                width = (baseResolution.toDouble() / bitmap.width * bitmap.height).toInt()
                if (bitmap.width <= baseResolution) {
                    return bitmap
                }
                bitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    baseResolution,
                    width,
                    true
                )
            }
            bitmap
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            bitmap
        }
    }
}
