package famous.coroutine

/** An event of the attraction page's view model that the page acts on (FamousDetailFlowCollector). */
abstract class DetailEvent
