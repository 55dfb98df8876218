/* Stand-in for the native game library "game" with its engine, which is not rebuilt here. No Java
   code declares a native method, so it exports nothing. */
