package app.core

/** The SDK entry under the name the log reporters use. */
typealias GarsarexLauncherHolder = GarsarexLauncher
