/*
 * HttpRepository subclass holding the ShareService passed in at construction.
 */
package app.warehouse.repository

import app.http.HttpRepository
import com.lanmetor.warehouse.apis.ShareService

class ShareRepository(val shareService: ShareService): HttpRepository()
