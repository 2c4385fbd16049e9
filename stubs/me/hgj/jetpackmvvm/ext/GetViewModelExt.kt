// Stand-in for me.hgj.jetpackmvvm's getVmClazz (the library is not served): the class of a
// generic base's first type argument, which is its view model type.
package me.hgj.jetpackmvvm.ext

import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    var type: Class<*> = obj.javaClass
    // Climbs to the nearest generic superclass; the library's getVmClazz reads only the direct
    // superclass and fails when it is not generic.
    while (type.genericSuperclass !is ParameterizedType) type = type.superclass
    return (type.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}
