package com.valteza.app;

import app.util.ContextFiles;

/** The class whose static methods scripts call by name through ContextFiles.invokeMethod. */
public class z extends ContextFiles {
}
