/*
 * Describes one subpackage: its root, whether its service script has run, and its folder under
 * rootDir/parentDir/childDir/app.
 */
package app.engine.launch

import app.launch.AppDir
import app.launch.AppIdEncoder
import files.PreloadFileStore

class SubPackageInfo(dir: AppDir, val root: String) {
    var loaded = false
    val appServiceFile: PreloadFileStore = AppIdEncoder.instance.rootDir().resolve("${dir.parentDir}/${dir.childDir}").resolve("app").resolve(root)
}
