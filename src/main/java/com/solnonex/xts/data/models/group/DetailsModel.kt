package com.solnonex.xts.data.models.group

/**
 * The details of an instrument as the quote screen receives them (DataCallback.onDetailsLoaded).
 */
class DetailsModel
