package target

/** The object a TargetProvider hands out. */
interface Target
