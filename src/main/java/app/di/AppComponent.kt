package app.di

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.room.migration.Migration
import app.auth.AuthManager
import app.connectivity.ConnectivityChecker
import app.data.continuations.UsersRepository
import com.ellevel.android.data.repositories.AccessTokenRepository
import com.ellevel.android.data.repositories.DepositRepository
import com.ellevel.android.data.repositories.CustomersRepository
import app.data.continuations.CategoryRepository
import app.data.continuations.IncomeRepository
import app.data.continuations.DashboardRepository
import com.ellevel.android.data.repositories.LoanRepository
import com.ellevel.android.data.repositories.NotificationsRepository
import app.data.continuations.ExpensesRepository
import com.ellevel.android.data.repositories.PaymentRepository
import com.ellevel.android.data.repositories.AccountRepository
import app.data.repository.SearchRepository
import app.data.continuations.BusinessRepository
import com.ellevel.android.data.repositories.MainRepository
import prefs.PreferenceManager
import app.network.NetworkTokenInterceptor
import app.network.TokenAuthenticator
import options.OptionSource
import app.storage.NetworkContext
import com.google.android.gms.internal.measurement.a4_2
import com.ellevel.android.Ellevel
import com.ellevel.android.data.local.AppDatabase
import com.ellevel.android.di.NetworkModule
import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory
import remote.retrofit.b0_2
import hc.u_2
import i1.v_2
import java.util.BitSet
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import remote.retrofit.AuthApi
import remote.RemoteApi

/**
 * Each provider field wraps a Provider whose key selects a branch of Provider.get. The key must
 * build the type named in the field, because the cast there is unchecked. The field order and the
 * key order differ on purpose, so match fields by key, not by position.
 */
class AppComponent(
    val owner: a4_2,
) : ApplicationComponent() {

    val self = this

    var optionSourceProvider: hb.a_2<OptionSource> = ra.a_2.a(Provider<OptionSource>(this, 0))
    var appDatabaseProvider: hb.a_2<AppDatabase> = ra.a_2.a(Provider<AppDatabase>(this, 1))
    var networkContextProvider: hb.a_2<NetworkContext> = ra.a_2.a(Provider<NetworkContext>(this, 3))
    var accessTokenRepositoryProvider: hb.a_2<AccessTokenRepository> = ra.a_2.a(Provider<AccessTokenRepository>(this, 5))
    var provideTokenAuthenticatorProvider: hb.a_2<TokenAuthenticator> = ra.a_2.a(Provider<TokenAuthenticator>(this, 4))
    var categoryRepositoryProvider: hb.a_2<CategoryRepository> = ra.a_2.a(Provider<CategoryRepository>(this, 2))
    var accountRepositoryProvider: hb.a_2<AccountRepository> = ra.a_2.a(Provider<AccountRepository>(this, 6))
    var businessRepositoryProvider: hb.a_2<BusinessRepository> = ra.a_2.a(Provider<BusinessRepository>(this, 7))
    var depositRepositoryProvider: hb.a_2<DepositRepository> = ra.a_2.a(Provider<DepositRepository>(this, 8))
    var expensesRepositoryProvider: hb.a_2<ExpensesRepository> = ra.a_2.a(Provider<ExpensesRepository>(this, 9))
    var customersRepositoryProvider: hb.a_2<CustomersRepository> = ra.a_2.a(Provider<CustomersRepository>(this, 10))
    var incomeRepositoryProvider: hb.a_2<IncomeRepository> = ra.a_2.a(Provider<IncomeRepository>(this, 11))
    var notificationsRepositoryProvider: hb.a_2<NotificationsRepository> = ra.a_2.a(Provider<NotificationsRepository>(this, 12))
    var loanRepositoryProvider: hb.a_2<LoanRepository> = ra.a_2.a(Provider<LoanRepository>(this, 13))
    var paymentRepositoryProvider: hb.a_2<PaymentRepository> = ra.a_2.a(Provider<PaymentRepository>(this, 14))
    var usersRepositoryProvider: hb.a_2<UsersRepository> = ra.a_2.a(Provider<UsersRepository>(this, 15))
    var dashboardRepositoryProvider: hb.a_2<DashboardRepository> = ra.a_2.a(Provider<DashboardRepository>(this, 16))
    var searchRepositoryProvider: hb.a_2<SearchRepository> = ra.a_2.a(Provider<SearchRepository>(this, 17))
    var mainRepositoryProvider: hb.a_2<MainRepository> = ra.a_2.a(Provider<MainRepository>(this, 18))

    /**
     * providePreferenceManager builds a new PreferenceManager on every call. The one set here is
     * therefore a different instance from the one held inside the OptionSource from key 0.
     */
    override fun injectEllevel(instance: Ellevel) {
        instance.preferenceManager = providePreferenceManager()
        instance.optionSource = optionSourceProvider.get()
    }

    override fun getSettings(): g5.i_2 {
        g5.e_2.s
        return g5.i_2.z
    }

    fun providePreferenceManager(): PreferenceManager {
        val context = owner.q
        v5.b_2.l(context)
        return PreferenceManager(context)
    }

    override fun createSubcomponent(): SubcomponentBuilder = SubcomponentBuilder(self)

    /**
     * A single class serves every binding and switches on key. Because T is erased, a key paired
     * with the wrong type does not fail inside get(). It fails later with a ClassCastException, at
     * the point where the caller uses the value.
     */
    class Provider<T>(
        val component: AppComponent,
        val key: Int,
    ) : hb.a_2<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T = when (key) {
            0 -> {
                val preferences = component.providePreferenceManager()
                val context = component.owner.q
                v5.b_2.l(context)
                OptionSource(preferences, context) as T
            }
            1 -> provideDatabase(component.owner.q) as T
            2 -> CategoryRepository(provideRemoteApi(component)) as T
            3 -> {
                val context = component.owner.q
                v5.b_2.l(context)
                NetworkContext(context) as T
            }
            // Key 4 reads the key 5 provider, so the TokenAuthenticator depends on the
            // AccessTokenRepository.
            4 -> TokenAuthenticator(component.accessTokenRepositoryProvider.get()) as T
            // AccessTokenRepository must use the client without the authenticator. If it used
            // provideRemoteApi, building it would fetch the TokenAuthenticator (key 4). That
            // needs AccessTokenRepository (key 5) again, and the calls would never end.
            5 -> AccessTokenRepository(
                provideAuthApi(component),
                AuthManager(component.providePreferenceManager())
            ) as T
            6 -> AccountRepository(provideRemoteApi(component)) as T
            7 -> BusinessRepository(provideRemoteApi(component)) as T
            8 -> DepositRepository(
                provideRemoteApi(component),
                component.appDatabaseProvider.get()
            ) as T
            9 -> ExpensesRepository(provideRemoteApi(component)) as T
            10 -> CustomersRepository(
                provideRemoteApi(component),
                component.appDatabaseProvider.get()
            ) as T
            11 -> IncomeRepository(provideRemoteApi(component)) as T
            12 -> NotificationsRepository(provideRemoteApi(component)) as T
            13 -> LoanRepository(
                provideRemoteApi(component),
                component.appDatabaseProvider.get()
            ) as T
            14 -> PaymentRepository(
                provideRemoteApi(component),
                component.providePreferenceManager()
            ) as T
            15 -> UsersRepository(provideRemoteApi(component)) as T
            16 -> DashboardRepository(provideRemoteApi(component)) as T
            17 -> SearchRepository(component.appDatabaseProvider.get()) as T
            18 -> MainRepository(provideRemoteApi(component)) as T
            else -> throw AssertionError(key)
        }

        companion object {

            // Builds the Room database: loads the generated "_Impl" class by name and
            // checks the auto migration specs and type converters of the configuration.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            private fun provideDatabase(applicationContext: Context): i1.n {
                val context = a6.a_2.M(applicationContext)
                v5.b_2.l(context)
                require(!ac.k_2.N("database")) {
                    "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                }
                val firstList = ArrayList<Any>()
                val secondList = ArrayList<Any>()
                val thirdList = ArrayList<Any>()
                val migrationContainer = i1.n.b_2()
                val excludedVersions = LinkedHashSet<Any>()
                val executor = ArchTaskExecutor.getIOThreadExecutor()
                val factory = v5.b_2()
                val activityManager = context.getSystemService("activity") as ActivityManager
                // Journal mode 3 is the value compared further down when enabling write-ahead
                // logging. Low-RAM devices get 2, so they run without write-ahead logging.
                val journalMode = if (!activityManager.isLowRamDevice) 3 else 2
                val configuration = i1.d(
                    context,
                    "database",
                    factory,
                    migrationContainer,
                    firstList,
                    journalMode,
                    executor,
                    executor,
                    false,
                    true,
                    excludedVersions,
                    secondList,
                    thirdList
                )
                val databasePackage = AppDatabase::class.java.`package`!!
                val packageName = databasePackage.name
                // For example, with package "com.ellevel.android.data.local" (29 characters),
                // substring(30) drops the package and its trailing dot. That leaves "AppDatabase",
                // and the class looked up becomes
                // "com.ellevel.android.data.local.AppDatabase_Impl".
                var canonicalName = AppDatabase::class.java.canonicalName!!
                if (packageName.isNotEmpty()) {
                    canonicalName = canonicalName.substring(packageName.length + 1)
                }
                val implName = ac.k_2.P(canonicalName, '.', '_') + "_Impl"
                val instance = try {
                    // The class is loaded, and initialized, through AppDatabase's own class
                    // loader. Class.newInstance needs an accessible no-argument constructor. Each
                    // failure is rethrown as a RuntimeException naming the class.
                    val implClass = Class.forName(
                        if (packageName.isEmpty()) implName else "$packageName.$implName",
                        true,
                        AppDatabase::class.java.classLoader
                    )
                    implClass.newInstance()
                } catch (e: ClassNotFoundException) {
                    throw RuntimeException(
                        "Cannot find implementation for " + AppDatabase::class.java.canonicalName + ". " +
                            implName + " does not exist"
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Cannot access the constructor " + AppDatabase::class.java + ".canonicalName")
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to create an instance of " + AppDatabase::class.java + ".canonicalName")
                }
                val database = instance as i1.n
                database.d = database.f(configuration)

                val requiredSpecs = database.i()
                val usedSpecs = BitSet()
                val specMap = database.h
                val providedSpecs = configuration.p
                // Provided specs are scanned from the end, so when two instances fit one required
                // class, the later one wins. A required class with no match fails the require
                // below.
                for (specClass in requiredSpecs) {
                    var foundIndex = -1
                    for (index in providedSpecs.indices.reversed()) {
                        if (specClass.isAssignableFrom(providedSpecs[index].javaClass)) {
                            usedSpecs.set(index)
                            foundIndex = index
                            break
                        }
                    }
                    require(foundIndex >= 0) {
                        "A required auto migration spec (" + specClass.canonicalName + ") is missing in the database configuration."
                    }
                    specMap.put(specClass, providedSpecs[foundIndex])
                }
                // Every provided spec must have been claimed by some required class. An extra one
                // is rejected rather than ignored.
                for (index in providedSpecs.indices.reversed()) {
                    require(usedSpecs.get(index)) {
                        "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
                    }
                }

                for (migration in database.g(specMap) as List<Migration>) {
                    val container = configuration.d
                    val migrationsByStart = container.a as MutableMap<Any?, Any?>
                    val alreadyRegistered = if (migrationsByStart.containsKey(migration.startVersion)) {
                        ((migrationsByStart[migration.startVersion] as Map<Any?, Any?>?) ?: jb.r_2.q).containsKey(migration.endVersion)
                    } else {
                        false
                    }
                    if (!alreadyRegistered) {
                        val version = migration.startVersion
                        var bucket = migrationsByStart[version]
                        if (bucket == null) {
                            bucket = TreeMap<Any?, Any?>()
                            migrationsByStart[version] = bucket
                        }
                        val migrationsByEnd = bucket as TreeMap<Any?, Any?>
                        if (migrationsByEnd.containsKey(migration.endVersion)) {
                            Log.w("ROOM", "Overriding migration " + migrationsByEnd[migration.endVersion] + " with " + migration)
                        }
                        migrationsByEnd[migration.endVersion] = migration
                    }
                }

                val delegate = i1.n.p(v_2::class.java, database.h()) as v_2?
                if (delegate != null) {
                    delegate.q = configuration
                }

                val autoCloser = i1.n.p(i1.a_2::class.java, database.h()) as i1.a_2?
                val tracker = database.e
                if (autoCloser != null) {
                    tb.j_2.f("autoCloser", null)
                    throw NullPointerException()
                }
                // This is true only for journal mode 3, the mode chosen above for devices that are
                // not low-RAM.
                val writeAheadLogging = configuration.g == 3
                database.h().setWriteAheadLoggingEnabled(writeAheadLogging)
                database.g = configuration.e
                database.b = configuration.h
                database.c = i1.z(configuration.i)
                database.f = configuration.f
                val serviceIntent = configuration.j
                if (serviceIntent != null) {
                    val name = requireNotNull(configuration.b)
                    val appContext = configuration.a
                    val queryExecutor = tracker.a.b ?: run {
                        tb.j_2.l("internalQueryExecutor")
                        throw NullPointerException()
                    }
                    i1.l_2(appContext, name, serviceIntent, tracker, queryExecutor)
                }

                val converterMap = database.j()
                val usedConverters = BitSet()
                val providedConverters = configuration.o
                // Type converters follow the same rules as the auto migration specs. The last
                // matching provided instance wins, a missing one fails, and any provided converter
                // left unclaimed throws below.
                for (entry in converterMap.entries) {
                    val ownerClass = entry.key as Class<*>
                    for (converterClass in entry.value as List<Class<*>>) {
                        var foundIndex = -1
                        for (index in providedConverters.indices.reversed()) {
                            if (converterClass.isAssignableFrom(providedConverters[index].javaClass)) {
                                usedConverters.set(index)
                                foundIndex = index
                                break
                            }
                        }
                        require(foundIndex >= 0) {
                            "A required type converter (" + converterClass + ") for " + ownerClass.canonicalName +
                                " is missing in the database configuration."
                        }
                        database.l.put(converterClass, providedConverters[foundIndex])
                    }
                }
                for (index in providedConverters.indices.reversed()) {
                    if (!usedConverters.get(index)) {
                        throw IllegalArgumentException(
                            "Unexpected type converter " + providedConverters[index] +
                                ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                        )
                    }
                }
                return database
            }

            // Same client as provideRemoteApi, but without the token authenticator.
            private fun provideAuthApi(component: AppComponent): AuthApi {
                // The interceptor, timeouts (40 and 60 seconds), base URL and converter factory
                // repeat those in provideRemoteApi. Keep both builders in step when changing any
                // of them.
                val tokenInterceptor = NetworkTokenInterceptor(
                    ConnectivityChecker(),
                    component.networkContextProvider.get(),
                    AuthManager(component.providePreferenceManager())
                )
                val moduleFlags = NetworkModule.flags
                val clientBuilder = u_2.a_2()
                clientBuilder.c.add(tokenInterceptor)
                val unit = TimeUnit.SECONDS
                clientBuilder.s = ic.i_2.b(40L, unit)
                clientBuilder.r = ic.i_2.b(60L, unit)
                val client = u_2(clientBuilder)
                val retrofitBuilder = b0_2.b_2()
                retrofitBuilder.b = client
                val baseUrl = NetworkModule.baseUrl()
                retrofitBuilder.a(baseUrl)
                val serializer = Gson()
                val converterFactory = GsonConverterFactory.create(serializer)
                retrofitBuilder.d.add(converterFactory)
                val kClass = AuthApi::class.java
                return retrofitBuilder.b().b(kClass) as AuthApi
            }
        }
    }

    companion object {

        /**
         * Every call builds a new client and a new Retrofit instance. Each repository built
         * through the providers therefore gets its own RemoteApi.
         */
        @JvmStatic
        fun provideRemoteApi(component: AppComponent): RemoteApi {
            val tokenInterceptor = NetworkTokenInterceptor(
                ConnectivityChecker(),
                component.networkContextProvider.get(),
                AuthManager(component.providePreferenceManager())
            )
            // Resolving this goes through key 4 and then key 5 (AccessTokenRepository). Nothing
            // built under key 5 may call this method.
            val tokenAuthenticator = component.provideTokenAuthenticatorProvider.get()
            val moduleFlags = NetworkModule.flags
            val clientBuilder = u_2.a_2()
            clientBuilder.g = tokenAuthenticator
            clientBuilder.c.add(tokenInterceptor)
            val unit = TimeUnit.SECONDS
            clientBuilder.s = ic.i_2.b(40L, unit)
            clientBuilder.r = ic.i_2.b(60L, unit)
            val client = u_2(clientBuilder)
            val retrofitBuilder = b0_2.b_2()
            retrofitBuilder.b = client
            val baseUrl = NetworkModule.baseUrl()
            retrofitBuilder.a(baseUrl)
            val serializer = Gson()
            val converterFactory = GsonConverterFactory.create(serializer)
            retrofitBuilder.d.add(converterFactory)
            val kClass = RemoteApi::class.java
            return retrofitBuilder.b().b(kClass) as RemoteApi
        }
    }
}
