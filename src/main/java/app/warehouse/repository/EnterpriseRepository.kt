/*
 * Registers an enterprise account or updates its registration through the enterprise service,
 * first uploading any license images through the file service. Each public method builds a
 * parameter map, and the private overloads turn it into a request body and run it through
 * safeApiCall, so every outcome comes back as an HttpResult. When files are given, the upload must
 * succeed before the form is sent. A failed upload is returned as a Failed result and no form
 * request is made.
 */
package app.warehouse.repository

import androidx.collection.arrayMapOf
import app.http.HttpRepository
import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.appcore.entity.HttpResult
import com.lanmetor.warehouse.apis.EnterpriseService
import com.lanmetor.warehouse.apis.FileService
import com.lanmetor.warehouse.entity.UserData

class EnterpriseRepository(
    val enterpriseService: EnterpriseService,
    private val uploadService: FileService
) : HttpRepository() {

    suspend fun registerEnterprise(
        nickName: String,
        sex: Int,
        birthDay: String,
        enterpriseName: String,
        fileList: List<LocalMedia>,
        farmerName: String,
        farmerNo: String
    ): HttpResult<UserData> {
        // Without files no upload is made, and the map has no license key at all.
        if (fileList.isEmpty()) {
            return registerEnterprise(
                arrayMapOf(
                    "name" to nickName,
                    "sex" to sex,
                    "birthday" to birthDay,
                    "enterpriseName" to enterpriseName,
                    "legalPerson" to farmerName,
                    "identityNumber" to farmerNo
                )
            )
        }
        // All selected media go up in one multipart request; only the single link from the
        // response is used.
        val fileResult = safeApiCall { uploadService.uploadFile(toMultipartParts(fileList)) }
        return if (fileResult is HttpResult.Success) {
            // A successful upload with no link still sends license as an empty string.
            val link = fileResult.data?.link ?: ""
            registerEnterprise(
                arrayMapOf(
                    "name" to nickName,
                    "sex" to sex,
                    "birthday" to birthDay,
                    "enterpriseName" to enterpriseName,
                    "license" to link,
                    "legalPerson" to farmerName,
                    "identityNumber" to farmerNo
                )
            )
        } else {
            // Upload failure is passed on with its message; a missing status code becomes -1.
            HttpResult.Failed(fileResult.statusCode ?: -1, message = fileResult.message)
        }
    }

    private suspend fun registerEnterprise(params: Map<String, Any?>): HttpResult<UserData> {
        return safeApiCall { enterpriseService.registerEnterprise(toRequestBody(params)) }
    }

    suspend fun updateRegister(
        nickName: String,
        sex: Int,
        birthDay: String,
        enterpriseName: String,
        fileList: List<LocalMedia>,
        removeList: List<String?>,
        farmerName: String,
        farmerNo: String
    ): HttpResult<Any> {
        // Joins the non-null entries with commas and no spaces, e.g. ["a", null, "b"] gives "a,b";
        // an empty or all-null list gives an empty string.
        var removeListV = ""
        for (s in removeList) {
            if (s != null) {
                if (removeListV.isEmpty()) {
                    removeListV = s
                } else {
                    removeListV = "$removeListV,$s"
                }
            }
        }
        // Without new files the joined removeList alone is sent as license.
        if (fileList.isEmpty()) {
            //直接上传信息
            return updateRegister(
                arrayMapOf(
                    "name" to nickName,
                    "sex" to sex,
                    "birthday" to birthDay,
                    "enterpriseName" to enterpriseName,
                    "legalPerson" to farmerName,
                    "identityNumber" to farmerNo,
                    "license" to removeListV
                )
            )
        }
        //上传文件获取连接
        val fileResult = safeApiCall { uploadService.uploadFile(toMultipartParts(fileList)) }
        return if (fileResult is HttpResult.Success) {
            val link = fileResult.data?.link ?: ""
            // The new link is appended after the existing entries, so "a,b" plus link "c" gives
            // "a,b,c"; an empty link leaves the value unchanged.
            if (link.isNotEmpty()) {
                if (removeListV.isEmpty()) {
                    removeListV = link
                } else {
                    removeListV = "$removeListV,$link"
                }
            }
            //上传信息
            updateRegister(
                arrayMapOf(
                    "name" to nickName,
                    "sex" to sex,
                    "birthday" to birthDay,
                    "enterpriseName" to enterpriseName,
                    "license" to removeListV,
                    "legalPerson" to farmerName,
                    "identityNumber" to farmerNo
                )
            )
        } else {
            HttpResult.Failed(fileResult.statusCode ?: -1, message = fileResult.message)
        }
    }

    private suspend fun updateRegister(params: Map<String, Any?>): HttpResult<Any> {
        return safeApiCall { enterpriseService.updateRegister(toRequestBody(params)) }
    }
}
