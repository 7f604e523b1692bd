package delegate

/** The object a DelegateProvider hands out. */
interface Delegate
