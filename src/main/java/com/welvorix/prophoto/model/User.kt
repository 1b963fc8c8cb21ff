/*
 * A plain value holding the package name and three identifiers that Repo.getUser gathers.
 */
package com.welvorix.prophoto.model

data class User(val pack: String,
                val adid: String,
                val uid: String,
                val deviceId: String)
