package com.jalvazo.common.internal.data.network.services

/**
 * Asset requests; the code makes none yet.
 */
interface AssetsService
