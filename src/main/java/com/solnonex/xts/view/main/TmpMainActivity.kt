// TEMPORARY until issue 6 is merged.
package com.solnonex.xts.view.main

class MainActivity : unnamed.BaseActivity()
