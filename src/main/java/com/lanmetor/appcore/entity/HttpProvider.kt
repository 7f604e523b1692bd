/*
 * Wraps a single base URL string given at construction.
 */
package com.lanmetor.appcore.entity

class HttpProvider(
        val baseUrl: String
)
