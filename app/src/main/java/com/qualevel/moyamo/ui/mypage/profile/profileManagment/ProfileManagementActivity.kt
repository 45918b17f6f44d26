/*
 * Runs the profile management screen: it shows the user's profile, lets them replace the avatar
 * with a camera shot or a gallery pick, and opens ProfileCommonActivity to edit the phone number,
 * email, password or nickname. setUp reads the sign-up type and, only when it is present, wires
 * the buttons, loads the profile and starts the observers; the image bottom sheet is built in
 * every case. A camera shot goes takeImage, then onActivityResult, then processTakeImageToProfile;
 * a gallery pick goes from the picker callback to processGallery or processGalleryAndroidQ. Each
 * path rotates the image upright, scales it to Constants.BASE_WIDTH, saves a copy, shows it with
 * Glide and stores an upload part in imageData, which the complete button sends through
 * modifyUserAvatar. cameraImgUri and mImageAbPath must be set by takeImage before the camera
 * result arrives, so they are kept across activity recreation.
 */
package com.qualevel.moyamo.ui.mypage.profile.profileManagment

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.databinding.ActivityProfileManagementBinding
import com.qualevel.moyamo.databinding.BottomSheetImageBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.mypage.MyPageViewModel
import com.qualevel.moyamo.ui.welcome.WelcomeActivity
import com.qualevel.moyamo.util.Constants
import com.qualevel.moyamo.util.FileUtils
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType
import java.io.File
import java.io.IOException
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileManagementActivity :
    BaseActivity<ActivityProfileManagementBinding, MyPageViewModel>() {

    /**
     * Sign-up type taken from the "sign_up_type" extra. When it is null or empty, setUp skips the
     * click listeners, the profile load and the observers, so none of the buttons do anything.
     */
    private var isSignUpType: String? = null
    private val mypageViewModel: MyPageViewModel by viewModel()
    private lateinit var bindingBottomSheetDialog: BottomSheetImageBinding
    private var bottomSheetDialog: BottomSheetDialog? = null
    private val mContext: ProfileManagementActivity = this

    /**
     * Working copy of cameraImgUri used while a camera result is processed; resultCamera sets it
     * back to null after the gallery refresh on API 24 and up.
     */
    private var imgOutUri: Uri? = null
    private val fileUtils = FileUtils()
    /**
     * Upload part for the most recently processed image. While it is non-null, the complete button
     * uploads it instead of just going back.
     */
    private var imageData: MultipartBody.Part? = null

    // output URI for the camera capture
    private var cameraImgUri: Uri? = null
    /**
     * Absolute path of the file created for a camera shot below API 29. resultCamera deletes it
     * after saving the scaled copy; on API 29 and up it stays empty.
     */
    private var mImageAbPath = ""

    override fun getBindingVariable(): Int = 40

    override fun getLayoutId(): Int = R.layout.activity_profile_management

    override fun getViewModel(): MyPageViewModel = mypageViewModel

    /**
     * The capture target is saved so that, if the activity is recreated while the camera app is in
     * front, onActivityResult can still find the shot through cameraImgUri.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("camera_img_uri", cameraImgUri)
        outState.putString("camera_img_path", mImageAbPath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        cameraImgUri = savedInstanceState.getParcelable("camera_img_uri")
        mImageAbPath = savedInstanceState.getString("camera_img_path", "")
    }

    /**
     * Reads the access token from prefs again whenever the activity comes back from stopped, so
     * the view model gets whatever value is currently stored.
     */
    override fun onRestart() {
        super.onRestart()
        mypageViewModel.setAccessToken(MyApplication.prefs.accessToken)
    }

    override fun setUp() {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(
            mContext,
            "",
            "프로필_관리_화면"
        )
        mypageViewModel.setAccessToken(MyApplication.prefs.accessToken)

        if (intent.hasExtra("sign_up_type"))
            isSignUpType = intent.getStringExtra("sign_up_type")

        if (!isSignUpType.isNullOrEmpty()) {
            initClickListener()
            initViewModels()
            initObservers()
        }

        // The sheet is created whatever the sign-up type is, but the views that open it only get
        // listeners in initClickListener.
        bottomSheetDialog = BottomSheetDialog(this)
        bindingBottomSheetDialog = BottomSheetImageBinding.inflate(layoutInflater)
        bottomSheetDialog?.setContentView(bindingBottomSheetDialog.root)

        bindingBottomSheetDialog.bottomSheetImageNew.setOnClickListener {
            // Takes a picture only after the permission check allows it; see checkCameraPermission
            // for the case where the camera is granted but location is not.
            checkCameraPermission {
                takeImage()
            }
        }

        bindingBottomSheetDialog.bottomSheetImageAlbum.setOnClickListener {
            useTedImagePickerLibrary()
        }
    }

    /**
     * Back always returns result code 2020 with the nickname text as shown, so the caller gets a
     * nickname changed through code 804 even when no avatar was uploaded.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("nickName", viewDataBinding.tvManagementProfileNickname.text.toString())
        setResult(2020, intent)
        finish()
    }

    private fun initClickListener() {
        viewDataBinding.btActionbar.setOnClickListener {
            val intent = Intent()
            intent.putExtra(
                "nickName",
                viewDataBinding.tvManagementProfileNickname.text.toString()
            )
            setResult(2020, intent)
            finish()
        }

        // Each editor uses its type as the request code (801 to 804), which is how
        // onActivityResult matches the reply.
        viewDataBinding.ivProfileManagementEditPhonenumber.setOnClickListener {
            redirectProfileCommonActivity(803, "")
        }

        viewDataBinding.ivProfileManagementPrivacyInfoEmailButton.setOnClickListener {
            redirectProfileCommonActivity(802, "")
        }

        viewDataBinding.ivProfileManagementChangePassword.setOnClickListener {
            redirectProfileCommonActivity(801, "")
        }

        // With a pending image, this shows the loader and uploads it, and the modifyUserAvater
        // observer hides the loader again. With no image, it acts like back.
        viewDataBinding.tvProfileManagementComplate.setOnClickListener {
            if (imageData != null) {
                viewDataBinding.profileManageLoading.visibility = View.VISIBLE
                mypageViewModel.modifyUserAvatar(imageData!!)
            } else {
                onBackPressed()
            }
        }

        viewDataBinding.clProfileManagementMain.setOnClickListener {
            bottomSheetDialog?.show()
        }

        viewDataBinding.btProfileManagementSetting.setOnClickListener {
            bottomSheetDialog?.show()
        }

        viewDataBinding.ivProfileManagementEditNickname.setOnClickListener {
            // Only the nickname editor receives the current value; the other editors get an empty
            // string.
            redirectProfileCommonActivity(804, viewDataBinding.tvManagementProfileNickname.text.toString())
        }

        viewDataBinding.llProfileSnsChange.setOnClickListener {
            val intent = Intent(mContext, WelcomeActivity::class.java)
            intent.putExtra("is_sns", true)
            startActivity(intent)
        }
    }

    private fun initViewModels() {
        mypageViewModel.loadMyProfile()
    }

    private fun initObservers() {
        mypageViewModel.myProfile.observe(
            this,
            { myInfo ->
                viewDataBinding.llProfileManagerMain.visibility = View.VISIBLE
                // For "phone", the password row and the SNS-change row are hidden. For "email",
                // the password row is shown and the email button hidden. For the three SNS types,
                // the password row is hidden and the email or phone edit button is shown only when
                // the profile has no email or phone number. Any other type only makes the main
                // layout visible.
                when (isSignUpType) {
                    "phone" -> {
                        viewDataBinding.llProfileManagerPassword.visibility = View.GONE
                        viewDataBinding.llProfileSnsChange.visibility = View.GONE
                    }
                    "email" -> {
                        viewDataBinding.llProfileManagerPassword.visibility = View.VISIBLE
                        viewDataBinding.ivProfileManagementPrivacyInfoEmailButton.visibility = View.GONE
                    }
                    "naver", "facebook", "kakao" -> {
                        viewDataBinding.llProfileManagerPassword.visibility = View.GONE
                        myInfo.resultData?.security?.let {
                            if (it.email == null)
                                viewDataBinding.ivProfileManagementPrivacyInfoEmailButton.visibility = View.VISIBLE

                            if (it.phoneNumber == null)
                                viewDataBinding.ivProfileManagementEditPhonenumber.visibility = View.VISIBLE
                        }
                    }
                }
            }
        )

        mypageViewModel.modifyUserAvater.observe(
            this,
            { modifyUserAvater ->
                if (modifyUserAvater.resultCode == 1000) {

                    val intent = Intent()
                    intent.putExtra("profileImg", modifyUserAvater.resultData?.photoUrl)
                    intent.putExtra("nickName", modifyUserAvater.resultData?.nickname)
                    setResult(2020, intent)
                    viewDataBinding.profileManageLoading.visibility = View.GONE
                    finish()
                } else {
                    showToast("잠시후 다시 시도해주세요.")
                    viewDataBinding.profileManageLoading.visibility = View.GONE
                }
            }
        )

        mypageViewModel.errorLiveData.observe(
            this,
            {
                baseHandleErrorCode(it)
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any exception raised while handling a result is logged through ThrowStack and dropped.
        try {
            if (requestCode == Constants.TAKE_IMAGE && resultCode == Activity.RESULT_OK) { // Take picture
                processTakeImageToProfile()
            } else if (requestCode == Constants.TAKE_IMAGE && resultCode != Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= 29)
                    contentResolver.delete(cameraImgUri!!, null, null)
            } else if (requestCode == 802 && data != null && data.getBooleanExtra("cert_complete", false)) {
                val newEmail = data.getStringExtra("new_email")
                viewDataBinding.tvProfileManagementPrivacyInfoEmailButton.text = newEmail
            } else if (requestCode == 803 && data != null && data.getBooleanExtra("cert_complete", false)) {
                val newPhone = data.getStringExtra("new_phone")
                viewDataBinding.tvProfileManagementPrivacyInfoPhoneButton.text = newPhone
            } else if (requestCode == 804 && data != null && data.getBooleanExtra("cert_complete", false)) {
                val newNickname = data.getStringExtra("new_nickname")
                viewDataBinding.tvManagementProfileNickname.text = newNickname
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun processTakeImageToProfile() {
        if (Build.VERSION.SDK_INT >= 29) {
            resultCameraAndroidQ()
        } else {
            resultCamera()
        }
    }

    private fun resultCameraAndroidQ() {
        imgOutUri = cameraImgUri
        if (imgOutUri?.path != null && imgOutUri != null) {
            // The resolved path is read only by getExifInterface below API 24, so on this API 29+
            // path the EXIF data comes from the stream.
            val refreshPath = FileUtils().getPathToRefreshGallery(this, contentResolver, imgOutUri!!)
            processAndroidQCameraToUri(imgOutUri!!, refreshPath)
        }
    }

    private fun processAndroidQCameraToUri(imgOutUri: Uri, selectedImagePath: String) {
        // The Uri is opened twice, because the first stream is consumed by the EXIF reader and
        // closed by use. For example, ORIENTATION_ROTATE_90 gives 90F, and postRotate(90F) then
        // turns the bitmap clockwise so a sideways-stored portrait displays upright.
        val angle = contentResolver.openInputStream(imgOutUri).use { input ->
            val exifInterface = getExifInterface(selectedImagePath, input)
            val exifOrientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90F
                ExifInterface.ORIENTATION_ROTATE_180 -> 180F
                ExifInterface.ORIENTATION_ROTATE_270 -> 270F
                else -> 0F
            }
        }

        val imgPath = contentResolver.openInputStream(imgOutUri).use { input ->
            val d = BitmapFactory.decodeStream(input)
            val matrix = Matrix()
            matrix.postRotate(angle)
            // With the matrix, createBitmap returns a rotated copy. For 90 or 270 degrees the
            // width and height swap, so a 4000x3000 image becomes 3000x4000 before it is resized.
            val rotatedBitmap = Bitmap.createBitmap(d, 0, 0, d.width, d.height, matrix, true)

            val resizedBitmap =
                FileUtils().resizeBitmapToBase(rotatedBitmap, Constants.BASE_WIDTH)
            val result = fileUtils.bitMapSaveToFileCached(resizedBitmap, this)
            resizedBitmap.recycle()
            result
        }

        Glide.with(this@ProfileManagementActivity)
            .load(imgPath)
            .circleCrop()
            .into(viewDataBinding.ivProfileManagementAvatar)

        imageData = multiPartConvert(imgPath!!)

        bottomSheetDialog?.dismiss()
    }

    private fun resultCamera() {
        imgOutUri = cameraImgUri
        val selectedImagePath = imgOutUri?.path

        // Scales through the content Uri on API 24 and up, and through the file path below that.
        val resizedBitmap: Bitmap? = if (fileUtils.requireSDKInt(Build.VERSION_CODES.N))
            fileUtils.getScaledBitmapUri(
                this,
                imgOutUri,
                Constants.BASE_WIDTH,
                0
            )
        else
            fileUtils.getScaledBitmap(this, selectedImagePath!!, Constants.BASE_WIDTH, 0)

        // This stream is read for EXIF only on API 24 and up. It is closed after use and again in
        // finally, so it is closed even if a step throws.
        val opTimeStream = contentResolver.openInputStream(imgOutUri!!)
        try {
            val exifInterface =
                if (fileUtils.requireSDKInt(Build.VERSION_CODES.N))
                    ExifInterface(opTimeStream!!)
                else
                    ExifInterface(selectedImagePath!!)

            // The rotation is applied to the already scaled bitmap; any orientation other than 90,
            // 180 or 270 keeps it as it is.
            val tempBitmap: Bitmap? =
                when (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    ExifInterface.ORIENTATION_ROTATE_90 ->
                        fileUtils.rotateImage(resizedBitmap!!, 90F)
                    ExifInterface.ORIENTATION_ROTATE_180 ->
                        fileUtils.rotateImage(resizedBitmap!!, 180F)
                    ExifInterface.ORIENTATION_ROTATE_270 ->
                        fileUtils.rotateImage(resizedBitmap!!, 270F)
                    else -> {
                        resizedBitmap
                    }
                }

            val imagePath = fileUtils.bitMapSaveToFile(tempBitmap!!)

            // The location grant is only checked here, not requested, and it is passed along with
            // the source image and the saved path to FileUtils' EXIF step.
            val rxPermissions = RxPermissions(this)
            val isGrantedLocation = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

            if (fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
                fileUtils.setExifAttributeUri(this, imgOutUri, imagePath, isGrantedLocation)
            } else {
                fileUtils.setExifAttribute(this, selectedImagePath!!, imagePath, isGrantedLocation)
            }

            opTimeStream?.close()
            tempBitmap.recycle()

            Glide.with(this)
                .load(imagePath)
                .circleCrop()
                .into(viewDataBinding.ivProfileManagementAvatar)

            imageData = multiPartConvert(imagePath)

            // for getting the image from camera
            if (imgOutUri != null && fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
                if (imagePath.isNotEmpty()) {
                    fileUtils.refreshGalleryNew(this, imagePath)
                } else {
                    fileUtils.addImageGallery(this, File(imgOutUri!!.path!!))
                }
                imgOutUri = null
            }
            // remove the original captured file
            fileUtils.deleteLocalPic(this, mImageAbPath)

            bottomSheetDialog?.dismiss()
        } finally {
            opTimeStream?.close()
        }
    }

    /**
     * Passes type both as an extra and as the request code, so the reply comes back under the same
     * number.
     */
    private fun redirectProfileCommonActivity(type: Int, name: String) {
        val intent = Intent(this, ProfileCommonActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("nickname", name)
        startActivityForResult(intent, type)
    }

    /**
     * Asks for storage write permission. When it is granted, the gallery picker opens; when it is
     * denied, a toast explains why.
     */
    private fun checkStoragePermission() {
        try {
            val rxPermission = RxPermissions(this)
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe {
                    if (it == true) {
                        startAction()
                    } else if (it == false) {
                        showToast(resources.getString(R.string.permission_gallery))
                    }
                }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * RxPermissions emits true only when both permissions are granted. On false, the body still
     * runs if the camera alone was granted. For example, with the camera granted and location
     * denied, it is false, isCameraPermission is true and body() runs, so location is optional.
     */
    private fun <T> checkCameraPermission(body: () -> T) {
        try {
            val rxPermission = RxPermissions(this)
            rxPermission.request(
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                .subscribe {
                    if (it == true) {
                        body()
                    } else if (it == false) {
                        val isCameraPermission: Boolean =
                            rxPermission.isGranted(Manifest.permission.CAMERA)
                        val isLocationPermission : Boolean =
                            rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                        println("cameraPermission = $isCameraPermission || locationPermission = $isLocationPermission")

                        if (isCameraPermission) {
                            body()
                        } else {
                            showToast(resources.getString(R.string.permission_camera))
                        }
                    }
                }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Wraps the saved file as form field "avatar" with the file's own name, sent with the content
     * type "multipart/form-data".
     */
    private fun multiPartConvert(imagePath: String): MultipartBody.Part {
        val file = File(imagePath)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("avatar", file.name, requestFile)
    }


    /**
     * Sets cameraImgUri before launching the camera, because onActivityResult reads it. On API 29
     * and up the Uri comes from the content resolver. Below that, a file is created first and its
     * path is kept in mImageAbPath for deletion after processing.
     */
    fun takeImage() {
        if (Build.VERSION.SDK_INT >= 29) {
            cameraImgUri = FileUtils().getSavedImageUriForAndroidQ(contentResolver)
            try {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImgUri)
                startActivityForResult(intent, Constants.TAKE_IMAGE)
            } catch (e: ActivityNotFoundException) {
                showToast(e.message)
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        } else {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // code for creating camera folder and image name and uri send to startActivityForResult
            val path = fileUtils.createSaveCameraImg3(this)
            cameraImgUri = path.fileUri
            mImageAbPath = path.filePath!!
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImgUri)
            startActivityForResult(intent, Constants.TAKE_IMAGE)
        }
    }

    private fun startAction() {
        useTedImagePickerLibrary()
    }

    /**
     * The picker offers images only, with no camera tile, and the chosen Uri is routed by API
     * level.
     */
    private fun useTedImagePickerLibrary() {
        try {
            TedImagePicker.with(this)
                .mediaType(MediaType.IMAGE)
                .showCameraTile(false)
                .start { uri ->
                    if (Build.VERSION.SDK_INT >= 29)
                        processGalleryAndroidQ(uri)
                    else
                        processGallery(uri)
                }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * The rotation comes from the MediaStore ORIENTATION column rather than from EXIF; if the
     * query returns null, nothing is decoded and the sheet stays open.
     */
    private fun processGalleryAndroidQ(imagePath: Uri) {
        contentResolver.openInputStream(imagePath).use { input->
            val cursor: Cursor? = contentResolver.query(imagePath, arrayOf(MediaStore.Images.ImageColumns.ORIENTATION), null, null, null)
            cursor?.use {
                it.moveToFirst()
                val rotation: Int = it.getInt(0)
                val d = BitmapFactory.decodeStream(input)
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                val rotatedBitmap = Bitmap.createBitmap(d, 0, 0, d.width, d.height, matrix, true)
                val resizedBitmap =
                    FileUtils().resizeBitmapToBase(rotatedBitmap, Constants.BASE_WIDTH)
                val selectedImagePath = fileUtils.bitMapSaveToFileCached(resizedBitmap, this)
                resizedBitmap.recycle()
                it.close()
                imageData =
                    multiPartConvert(selectedImagePath)
                Glide.with(this)
                    .load(selectedImagePath)
                    .circleCrop()
                    .into(viewDataBinding.ivProfileManagementAvatar)
                // Picking an image shows the complete button explicitly; the camera paths leave
                // its visibility unchanged.
                viewDataBinding.tvProfileManagementComplate.visibility = View.VISIBLE
                bottomSheetDialog?.dismiss()
            }
        }
    }

    /**
     * Below API 29, the Uri is resolved to a file path, scaled, rotated from that path and saved
     * as a copy. The copy is uploaded, while Glide shows the file at the resolved path.
     */
    private fun processGallery(imagePath: Uri) {
        val selectedImagePath = fileUtils.getRealPathFromUrl(this, imagePath)
        val d = fileUtils.getScaledBitmap(this, selectedImagePath!!, Constants.BASE_WIDTH, 0)
        val rotatedBitmap = fileUtils.rotateImage(selectedImagePath, d)
        val saveImagePath = fileUtils.bitMapSaveToFileCached(rotatedBitmap!!, this)
        imageData = multiPartConvert(saveImagePath)
        Glide
            .with(this)
            .load(selectedImagePath)
            .circleCrop()
            .into(viewDataBinding.ivProfileManagementAvatar)
        viewDataBinding.tvProfileManagementComplate.visibility = View.VISIBLE
        bottomSheetDialog?.dismiss()
    }

    // Reads EXIF data from the stream on API 24+, otherwise from the file path
    @Throws(IOException::class)
    private fun getExifInterface(selectedImagePath: String, input: InputStream?): ExifInterface {
        return if (fileUtils.requireSDKInt(Build.VERSION_CODES.N)) {
            ExifInterface(input!!)
        } else {
            ExifInterface(selectedImagePath)
        }
    }
}
