package com.obvobex.tv.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity base LoginActivity is built on.
 */
open class BaseActivity : AppCompatActivity()
