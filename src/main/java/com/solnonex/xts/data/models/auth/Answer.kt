package com.solnonex.xts.data.models.auth

/**
 * Element type of the auth requests and responses; no caller reads a member of it.
 */
class Answer
