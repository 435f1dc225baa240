/*
 * Writes log text files into the directory given by CLFileUtil.getLocalLogDir() and uploads them
 * as multipart parts through ApiService's uploadAppErrorLog. reportApiError writes a named file
 * inside a GlobalScope coroutine guarded by the Mutex, uploads it, and deletes it once the
 * response is successful. writeLocalLog passes its content to LogUtil's writer thread.
 * uploadFileToErrorLog finds a file by full path, plain name or substring and hands it to
 * uploadLocalLog, which builds the upload name from the account state. Every write and name lookup
 * first creates the log directory if it is missing.
 */
package com.quaralix.dachangcx.utils

import android.text.TextUtils
import com.pririvel.library.net.file.RetrofitCallback
import com.pririvel.library.utils.LogUtil
import com.quaralix.dachangcx.business.manager.AccountManager
import com.quaralix.dachangcx.business.manager.LoginManager
import com.quaralix.dachangcx.business.net.ApiService
import com.quaralix.dachangcx.business.net.result.Result
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * Description：本地日志文件相关
 */
object LocalLog {
    /**
     * Serializes reportApiError coroutines so that building, writing and enqueueing one report
     * cannot interleave with another. enqueue is asynchronous, so the lock is released before the
     * upload response arrives.
     */
    val lock = Mutex()

    /** 异步上报api请求错误日志 */
    @JvmStatic
    fun reportApiError(urlPath:String?,logContent:String){
        if(!TextUtils.isEmpty(logContent) && isLocalLogDirExists()){
            GlobalScope.launch {
                lock.withLock {
                    //先创建日志文件到本地
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("api_error").append("_")
                            .append(accountDesc()).append("_")
                            .append(SimpleDateFormat("yyyyMMddHHmmss").format(Date())).append("_")
                            .append(urlPath?:"").append("_")
                            .append("5.2.0")
                    val desc = stringBuilder.toString()
                    val file = File(CLFileUtil.getLocalLogDir(), "$desc.txt")
                    // An upload happens only if the write succeeded. The file is deleted only when
                    // the HTTP response is successful, so after a failed upload the file stays on
                    // disk.
                    if(CLFileUtil.writeToFile(file, logContent)){
                        uploadLocalLog(file,null,object :RetrofitCallback<Result<*>>(){
                            override fun onSuccess(call: Call<Result<*>>, response: Response<Result<*>>?) {
                                if(response!=null && response.isSuccessful){
                                    file?.delete()
                                }
                            }
                        })

                    }

                }
            }
        }
    }

    /** 写本地日志 */
    @JvmStatic
    fun writeLocalLog(fileName:String,content:String):File?{
        // Returns null when either string is empty or the log directory cannot be created.
        // Otherwise it returns the File and prefixes the content with "5.2.0-".
        if(!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(content) && isLocalLogDirExists()){
            val file = File(CLFileUtil.getLocalLogDir(), "$fileName.txt")
            LogUtil.getLogFileWriteThread().writeToFile(file,"5.2.0-$content")
            return file
        }
        return null
    }

    /**
     * 上传文件到错误日志服务器
     * @param fileName 可以文件全路径，可以是文件名，<br/>是文件名时，则当前是在本地日志文件默认文件夹下查找文件
     * @param fileNameFullPath fileName是否是全路径名，true代表fileName是全路径文件名，否则是纯文件名
     * @param fileNameConatin true代表文件名包含fileName即可，而非fileName和后缀名完全相同，否则根据fileName+后缀名完全匹配
     * @param fileNamePrefix 将会追加到文件名之前，用下划线隔开
     * @param callback 上传回调
     */
    @JvmStatic
    fun uploadFileToErrorLog(fileName:String?,fileNameFullPath:Boolean,fileNameConatin:Boolean,fileNamePrefix:String?,callback: RetrofitCallback<Result<*>>?){
        try {
            if(TextUtils.isEmpty(fileName)){
                return
            }
            var file:File? = null
            // Substring mode scans the names in the parent directory and takes the first one
            // containing fileName. File.list gives no fixed order, so when several names match,
            // which one is uploaded is not determined.
            if(fileNameConatin){
                //文件名包含fileName即可上传
                var parent:File? = null
                if(fileNameFullPath){
                    parent = File(fileName).parentFile
                }else if(isLocalLogDirExists()){
                    parent = CLFileUtil.getLocalLogDir()
                }
                if(parent != null && parent.exists() && parent.isDirectory){
                    val listFiles = parent.list()
                    if(listFiles != null && listFiles.isNotEmpty()){
                        for (childName in listFiles) {
                            if(childName!=null && childName.contains(fileName!!)){
                                file = File(parent,childName)
                                break
                            }
                        }
                    }
                }
            }else if(fileNameFullPath){
                file = File(fileName)
            }else if(isLocalLogDirExists()){
                // fileName is used exactly as given, with no suffix added, so it must include its
                // extension.
                file = File(CLFileUtil.getLocalLogDir(),fileName)
            }
            // If no file is resolved, nothing is uploaded and the callback is never invoked. The
            // same happens when an exception is swallowed below.
            if(file!=null && file.exists()){
                uploadLocalLog(file,fileNamePrefix,callback)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 上传本地日志文件到服务器
     * @param file 文件本地日志
     * @param fileNamePrefix 将会追加到file名前，用下划线隔开
     * @param callback 上传回调
     */
    @JvmStatic
    fun uploadLocalLog(file:File?,fileNamePrefix:String?,callback: RetrofitCallback<Result<*>>?){
        if(file!=null && file.exists()){
            val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file)
            var newName = ""
            if(fileNamePrefix!=null){
                // Example: prefix "crash", accountDesc "noPhone_notLogin" and file "a.txt" give
                // "client_noPhone_notLogin_crash_a.txt". A null or empty prefix gives
                // "client_noPhone_notLogin_a.txt".
                newName = if(fileNamePrefix.isNotEmpty()) "_$fileNamePrefix" else ""
            }
            val part = MultipartBody.Part.createFormData("file",
                    "client_${accountDesc()}${newName}_${file.name}",requestBody)
            ApiService.Builder.getInstance()
                    .uploadAppErrorLog(part)
                    .enqueue(callback?:object : RetrofitCallback<Result<*>>() {
                        override fun onSuccess(call: Call<Result<*>>, response: Response<Result<*>>) {

                        }
                    })
        }
    }


    /**
     * True if the directory already exists or mkdirs succeeds. On false, callers skip writing and
     * name lookup.
     */
    private fun isLocalLogDirExists():Boolean{
        val localLogDir = CLFileUtil.getLocalLogDir()
        return if(!localLogDir.exists()){
            localLogDir.mkdirs()
        }else true
    }

    /**
     * Returns "<phone>_login" or "<phone>_notLogin", or starts with "noPhone" when the phone is
     * null or empty.
     */
    private fun accountDesc():String{
        val loginDesc = if(LoginManager.getInstance().isLogin) "login" else "notLogin"
        val phone = AccountManager.getInstance().userPhoneDecrypt
        return if(phone!=null && phone.isNotEmpty()) "${phone}_$loginDesc" else "noPhone_$loginDesc"
    }
}
